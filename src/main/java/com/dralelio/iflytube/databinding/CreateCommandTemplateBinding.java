/*
 * Wraps the create_command_template layout, rooted in a ConstraintLayout, in an object holding its
 * ten required child views: two TextViews, two CheckBoxes, two TextInputLayouts, two Buttons, a
 * MaterialSwitch and a ChipGroup. The inflate overloads create the tree and hand its root to bind,
 * which finds each child by id and builds the instance only when none is missing. Otherwise it
 * throws a NullPointerException naming the first absent id. getRoot exposes the ConstraintLayout
 * so the caller can place the whole tree.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;
import com.dralelio.iflytube.R;

public final class CreateCommandTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final CheckBox checkboxAudio;

  @NonNull
  public final CheckBox checkboxVideo;

  @NonNull
  public final TextInputLayout content;

  @NonNull
  public final Button editShortcuts;

  @NonNull
  public final MaterialSwitch extraCommandsSwitch;

  @NonNull
  public final ChipGroup shortcutsChipGroup;

  @NonNull
  public final Button templateCreate;

  @NonNull
  public final TextInputLayout title;

  /**
   * Reached only from bind, after every view below has been found, so all fields are non-null for
   * the life of the object.
   */
  private CreateCommandTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull CheckBox checkboxAudio, @NonNull CheckBox checkboxVideo,
      @NonNull TextInputLayout content, @NonNull Button editShortcuts,
      @NonNull MaterialSwitch extraCommandsSwitch, @NonNull ChipGroup shortcutsChipGroup,
      @NonNull Button templateCreate, @NonNull TextInputLayout title) {
    this.rootView = rootView;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.checkboxAudio = checkboxAudio;
    this.checkboxVideo = checkboxVideo;
    this.content = content;
    this.editShortcuts = editShortcuts;
    this.extraCommandsSwitch = extraCommandsSwitch;
    this.shortcutsChipGroup = shortcutsChipGroup;
    this.templateCreate = templateCreate;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCommandTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the root then carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCommandTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the ConstraintLayout root and not
    // parent. Attaching is done by addView afterwards, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.create_command_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCommandTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The ten lookups below share one pattern: set id first, then search, so at any break id names
    // exactly the view that was not found. Each search starts again from rootView.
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

      id = R.id.checkbox_audio;
      CheckBox checkboxAudio = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxAudio == null) {
        break missingId;
      }

      id = R.id.checkbox_video;
      CheckBox checkboxVideo = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxVideo == null) {
        break missingId;
      }

      // This is the app's own R.id.content, not the platform's android.R.id.content, so the lookup
      // finds this layout's TextInputLayout.
      id = R.id.content;
      TextInputLayout content = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit_shortcuts;
      Button editShortcuts = (Button) ViewBindings.findChildViewById(rootView, id);
      if (editShortcuts == null) {
        break missingId;
      }

      id = R.id.extraCommandsSwitch;
      MaterialSwitch extraCommandsSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (extraCommandsSwitch == null) {
        break missingId;
      }

      id = R.id.shortcutsChipGroup;
      ChipGroup shortcutsChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (shortcutsChipGroup == null) {
        break missingId;
      }

      id = R.id.template_create;
      Button templateCreate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (templateCreate == null) {
        break missingId;
      }

      // Looked up as a TextInputLayout; if a view with this id has another type, the cast throws
      // ClassCastException before any null check.
      id = R.id.title;
      TextInputLayout title = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when bind is given the root of a layout
      // whose top view is not a ConstraintLayout.
      return new CreateCommandTemplateBinding((ConstraintLayout) rootView, bottomSheetSubtitle,
          bottomSheetTitle, checkboxAudio, checkboxVideo, content, editShortcuts,
          extraCommandsSwitch, shortcutsChipGroup, templateCreate, title);
    }
    // Only reachable through break missingId; e.g. a layout lacking checkbox_video, but with both
    // views before it in the order, stops there and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
