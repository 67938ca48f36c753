/*
 * Binds the fragment_download_command layout, a ConstraintLayout root with two TextViews and two
 * Material TextInputLayout containers kept as final fields. inflate creates the view tree detached
 * and passes it to bind. bind resolves the four children in the order command_txt, content,
 * freespace, outputPath, and builds the binding only when all of them are present.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dralelio.iflytube.R;

public final class FragmentDownloadCommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commandTxt;

  /**
   * The field holds the container, not the text field inside it. The inner EditText is reached
   * through it, for instance with getEditText.
   */
  @NonNull
  public final TextInputLayout content;

  @NonNull
  public final TextView freespace;

  @NonNull
  public final TextInputLayout outputPath;

  private FragmentDownloadCommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commandTxt, @NonNull TextInputLayout content, @NonNull TextView freespace,
      @NonNull TextInputLayout outputPath) {
    this.rootView = rootView;
    this.commandTxt = commandTxt;
    this.content = content;
    this.freespace = freespace;
    this.outputPath = outputPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, while still letting the
    // parent supply layout parameters. Attaching happens below, and a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_download_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadCommandBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // Each missing child breaks out with id still set to that child's ID. For example, if
    // command_txt and content are found but freespace is not, the message names freespace, and
    // outputPath is never searched for.
    missingId: {
      id = R.id.command_txt;
      TextView commandTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commandTxt == null) {
        break missingId;
      }

      id = R.id.content;
      TextInputLayout content = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.freespace;
      TextView freespace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freespace == null) {
        break missingId;
      }

      id = R.id.outputPath;
      TextInputLayout outputPath = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (outputPath == null) {
        break missingId;
      }

      // The root cast is checked only after all four children are found. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDownloadCommandBinding((ConstraintLayout) rootView, commandTxt, content,
          freespace, outputPath);
    }
    // The numeric ID is converted to its full resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
