/*
 * Binds the terminate-app dialog layout, whose only bound child is a CheckBox with id
 * doNotShowAgain under a LinearLayout root. Both inflate overloads pass the inflated root to bind,
 * which throws naming that id if the check box is absent.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class DialogTerminateAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox doNotShowAgain;

  /**
   * Private, so a binding with a null check box cannot be built; bind rejects that case first.
   */
  private DialogTerminateAppBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox doNotShowAgain) {
    this.rootView = rootView;
    this.doNotShowAgain = doNotShowAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTerminateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTerminateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_terminate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTerminateAppBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doNotShowAgain;
      // Matched among the root's descendants only. A root view carrying this id would not be
      // found.
      CheckBox doNotShowAgain = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (doNotShowAgain == null) {
        break missingId;
      }

      return new DialogTerminateAppBinding((LinearLayout) rootView, doNotShowAgain);
    }
    // The only id that can reach here is doNotShowAgain, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
