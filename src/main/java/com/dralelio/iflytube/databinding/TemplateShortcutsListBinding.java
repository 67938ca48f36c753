/*
 * Gives typed access to the template_shortcuts_list layout: a title, a subtitle and a chip group
 * under a ConstraintLayout root. inflate and bind cooperate in the same way as in the other
 * bindings here. The only difference from TemplateShortcutsBinding is that no text input layout is
 * required, so a layout carrying one would still bind, but nothing would expose it.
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
import com.dralelio.iflytube.R;

public final class TemplateShortcutsListBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView bottomSheetSubtitle;

  @NonNull public final TextView bottomSheetTitle;

  @NonNull public final ChipGroup shortcutsChipGroup;

  private TemplateShortcutsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull ChipGroup shortcutsChipGroup) {
    this.rootView = rootView;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.shortcutsChipGroup = shortcutsChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateShortcutsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateShortcutsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from that
    // parent. If attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.template_shortcuts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateShortcutsListBinding bind(@NonNull View rootView) {
    int id;
    // The ids are looked up in the order subtitle, title, chip group. Because id is overwritten
    // just before each search, after a break it holds whichever id returned null first.
    missingId: {
      id = R.id.bottom_sheet_subtitle;
      TextView bottomSheetSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.shortcutsChipGroup;
      ChipGroup shortcutsChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (shortcutsChipGroup == null) {
        break missingId;
      }

      // All three children are known to be non-null here. The root itself is cast, so it must be a
      // ConstraintLayout.
      return new TemplateShortcutsListBinding((ConstraintLayout) rootView, bottomSheetSubtitle,
          bottomSheetTitle, shortcutsChipGroup);
    }
    // Reached only through a break, so id always refers to a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
