/*
 * Binds the extra_commands_bottom_sheet layout to typed fields, so callers reach its title,
 * command input, buttons, card and scroll view without repeated lookups. A caller either goes
 * through one of the inflate overloads, which end in bind, or passes an already inflated root
 * straight to bind. bind resolves all eight children by id in a fixed order and returns an
 * instance only when every one is present; otherwise it throws an exception naming the first id
 * that was not found. All fields are final and set once in the private constructor, so an instance
 * keeps referring to the same views.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.dralelio.iflytube.R;

public final class ExtraCommandsBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final TextInputEditText command;

  @NonNull
  public final Button commands;

  @NonNull
  public final MaterialCardView current;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ScrollView scr;

  @NonNull
  public final Button shortcuts;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private ExtraCommandsBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomSheetTitle, @NonNull TextInputEditText command,
      @NonNull Button commands, @NonNull MaterialCardView current, @NonNull TextView currentText,
      @NonNull Button okButton, @NonNull ScrollView scr, @NonNull Button shortcuts) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.command = command;
    this.commands = commands;
    this.current = current;
    this.currentText = currentText;
    this.okButton = okButton;
    this.scr = scr;
    this.shortcuts = shortcuts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ExtraCommandsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraCommandsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than parent, which
    // is what bind needs; parent still supplies layout params, and attaching happens in the next
    // step. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.extra_commands_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraCommandsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.command;
      TextInputEditText command = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (command == null) {
        break missingId;
      }

      id = R.id.commands;
      Button commands = (Button) ViewBindings.findChildViewById(rootView, id);
      if (commands == null) {
        break missingId;
      }

      id = R.id.current;
      MaterialCardView current = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.currentText;
      TextView currentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.scr;
      ScrollView scr = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scr == null) {
        break missingId;
      }

      id = R.id.shortcuts;
      Button shortcuts = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shortcuts == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a NestedScrollView.
      return new ExtraCommandsBottomSheetBinding((NestedScrollView) rootView, bottomSheetTitle,
          command, commands, current, currentText, okButton, scr, shortcuts);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing command
    // view yields a message ending in id/command.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
