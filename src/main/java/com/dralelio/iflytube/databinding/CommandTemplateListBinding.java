/*
 * Binds the views of the command_template_list layout, whose root is a ConstraintLayout, to typed
 * final fields. The inflate overloads inflate the layout and call bind, which looks up two
 * TextViews, a LinearLayout and a Button by id in that order. A binding is returned only when all
 * four exist; otherwise a NullPointerException names the first id that was not found.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class CommandTemplateListBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, cast in bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout commandListLinearLayout;

  @NonNull
  public final Button commandOk;

  private CommandTemplateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull LinearLayout commandListLinearLayout, @NonNull Button commandOk) {
    this.rootView = rootView;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.commandListLinearLayout = commandListLinearLayout;
    this.commandOk = commandOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Passing attachToParent true with a null parent throws
    // a NullPointerException in addView.
    View root = inflater.inflate(R.layout.command_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandTemplateListBinding bind(@NonNull View rootView) {
    // Updated before each of the four lookups, so it names the view that triggered a break.
    int id;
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

      id = R.id.command_list_linear_layout;
      // Returns null when no descendant has this id, and throws a ClassCastException if that
      // descendant is not a LinearLayout.
      LinearLayout commandListLinearLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commandListLinearLayout == null) {
        break missingId;
      }

      id = R.id.command_ok;
      // commandOk must be a Button or a subclass of it. A plain View with this id fails the cast.
      Button commandOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (commandOk == null) {
        break missingId;
      }

      // The root is cast only after all four children are found.
      return new CommandTemplateListBinding((ConstraintLayout) rootView, bottomSheetSubtitle,
          bottomSheetTitle, commandListLinearLayout, commandOk);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
