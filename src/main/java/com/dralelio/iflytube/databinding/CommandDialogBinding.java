/*
 * Binds the single commandText view of the command_dialog layout, whose root must be a
 * ConstraintLayout; the inflate overloads and bind work the same way as in the other bindings.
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

import com.dralelio.iflytube.R;

public final class CommandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commandText;

  private CommandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commandText) {
    this.rootView = rootView;
    this.commandText = commandText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.command_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is camel case in the layout, unlike the snake_case ids used by the other bindings.
      id = R.id.commandText;
      // Returns null when no view below the root has this id, which breaks out of the block to the
      // throw.
      TextView commandText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commandText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the child lookup succeeds.
      return new CommandDialogBinding((ConstraintLayout) rootView, commandText);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
