/*
 * Binds the filename_template_dialog layout to typed fields for its text input layout, the edit
 * text, a chip group and a label. The inflate overloads create the view tree and hand its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up four children by
 * id in a fixed order. It either builds an instance holding all of them or throws an exception
 * naming the first one that is absent.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dralelio.iflytube.R;

public final class FilenameTemplateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout filename;

  @NonNull
  public final TextInputEditText filenameEdittext;

  @NonNull
  public final ChipGroup filenameSuggestedChipgroup;

  @NonNull
  public final TextView suggested;

  private FilenameTemplateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout filename, @NonNull TextInputEditText filenameEdittext,
      @NonNull ChipGroup filenameSuggestedChipgroup, @NonNull TextView suggested) {
    this.rootView = rootView;
    this.filename = filename;
    this.filenameEdittext = filenameEdittext;
    this.filenameSuggestedChipgroup = filenameSuggestedChipgroup;
    this.suggested = suggested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilenameTemplateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilenameTemplateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout's root, which bind
    // expects. parent, if given, only supplies layout params before the optional addView, and that
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.filename_template_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilenameTemplateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves the block with id set to the failed lookup, so the message below names that
    // view; later lookups are not attempted.
    missingId: {
      id = R.id.filename;
      TextInputLayout filename = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.filename_edittext;
      TextInputEditText filenameEdittext =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (filenameEdittext == null) {
        break missingId;
      }

      id = R.id.filename_suggested_chipgroup;
      ChipGroup filenameSuggestedChipgroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filenameSuggestedChipgroup == null) {
        break missingId;
      }

      id = R.id.suggested;
      TextView suggested = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggested == null) {
        break missingId;
      }

      return new FilenameTemplateDialogBinding((ConstraintLayout) rootView, filename,
          filenameEdittext, filenameSuggestedChipgroup, suggested);
    }
    // For example, if filename_suggested_chipgroup is absent, the first two lookups succeed, id
    // holds R.id.filename_suggested_chipgroup, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
