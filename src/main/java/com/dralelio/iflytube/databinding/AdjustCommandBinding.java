/*
 * Binds the adjust_command layout, a LinearLayout root with three Chip children, to an object
 * whose final fields hold those views. inflate creates the view tree and hands it to bind, which
 * resolves editSelected, newTemplate and shortcut in that order. bind throws a
 * NullPointerException naming the first one missing, and the adjust field is the root view itself.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.dralelio.iflytube.R;

public final class AdjustCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adjust;

  @NonNull
  public final Chip editSelected;

  @NonNull
  public final Chip newTemplate;

  @NonNull
  public final Chip shortcut;

  private AdjustCommandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adjust,
      @NonNull Chip editSelected, @NonNull Chip newTemplate, @NonNull Chip shortcut) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.editSelected = editSelected;
    this.newTemplate = newTemplate;
    this.shortcut = shortcut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by the addView below when
    // requested, and that call fails on a null parent.
    View root = inflater.inflate(R.layout.adjust_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustCommandBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The cast happens before the chip lookups, so a root of another type fails here with a
      // ClassCastException.
      LinearLayout adjust = (LinearLayout) rootView;

      id = R.id.editSelected;
      Chip editSelected = ViewBindings.findChildViewById(rootView, id);
      if (editSelected == null) {
        break missingId;
      }

      id = R.id.newTemplate;
      Chip newTemplate = ViewBindings.findChildViewById(rootView, id);
      if (newTemplate == null) {
        break missingId;
      }

      id = R.id.shortcut;
      Chip shortcut = ViewBindings.findChildViewById(rootView, id);
      if (shortcut == null) {
        break missingId;
      }

      return new AdjustCommandBinding((LinearLayout) rootView, adjust, editSelected, newTemplate,
          shortcut);
    }
    // For example, a layout with editSelected but no newTemplate stops at the second check. The
    // message names newTemplate, and the shortcut lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
