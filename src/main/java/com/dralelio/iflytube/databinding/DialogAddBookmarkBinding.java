/*
 * Wraps the dialog_add_bookmark layout, rooted in a LinearLayout, in an object holding its two
 * required EditTexts. inflate builds the tree and hands the root to bind, which looks up both
 * fields by id. bind constructs the instance only when both are found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class DialogAddBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final EditText editTextURL;

  private DialogAddBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextTitle, @NonNull EditText editTextURL) {
    this.rootView = rootView;
    this.editTextTitle = editTextTitle;
    this.editTextURL = editTextURL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the LinearLayout root is returned; attachToParent true then relies
    // on addView with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBookmarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // editTextTitle is checked first, so if both fields are missing, the exception reports
    // editTextTitle.
    missingId: {
      id = R.id.editTextTitle;
      EditText editTextTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.editTextURL;
      EditText editTextURL = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextURL == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new DialogAddBookmarkBinding((LinearLayout) rootView, editTextTitle, editTextURL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
