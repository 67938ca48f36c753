/*
 * Binds the subtitle_dialog layout. inflate builds it, and bind requires four children: a
 * TextInputLayout, a TextInputEditText, a ChipGroup and a TextView. The private constructor stores
 * them with the ConstraintLayout root. A missing child stops bind with a NullPointerException
 * naming that child's resource, so all fields are non-null on success.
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

public final class SubtitleDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout subtitle;

  /**
   * Looked up by its own ID even when it sits inside the subtitle TextInputLayout, because each
   * lookup searches the full subtree below the root.
   */
  @NonNull
  public final TextInputEditText subtitleEdittext;

  @NonNull
  public final ChipGroup subtitleSuggestedChipgroup;

  @NonNull
  public final TextView suggested;

  private SubtitleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout subtitle, @NonNull TextInputEditText subtitleEdittext,
      @NonNull ChipGroup subtitleSuggestedChipgroup, @NonNull TextView suggested) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.subtitleEdittext = subtitleEdittext;
    this.subtitleSuggestedChipgroup = subtitleSuggestedChipgroup;
    this.suggested = suggested;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subtitle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With subtitle and subtitle_edittext found but the chip group absent, id holds
    // R.id.subtitle_suggested_chipgroup at the break and suggested is never searched.
    missingId: {
      id = R.id.subtitle;
      TextInputLayout subtitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_edittext;
      TextInputEditText subtitleEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (subtitleEdittext == null) {
        break missingId;
      }

      id = R.id.subtitle_suggested_chipgroup;
      ChipGroup subtitleSuggestedChipgroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (subtitleSuggestedChipgroup == null) {
        break missingId;
      }

      id = R.id.suggested;
      TextView suggested = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggested == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only on success. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new SubtitleDialogBinding((ConstraintLayout) rootView, subtitle, subtitleEdittext,
          subtitleSuggestedChipgroup, suggested);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
