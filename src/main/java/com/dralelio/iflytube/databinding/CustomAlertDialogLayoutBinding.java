/*
 * Wraps the custom_alert_dialog_layout layout, whose root is a RelativeLayout, in an object
 * holding its four required children: a Button, two TextViews and a ProgressBar. inflate creates
 * the tree and calls bind, which finds each child by id in turn. bind constructs the instance only
 * when all four exist and otherwise throws naming the missing id.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class CustomAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button customButton;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final ProgressBar progressBar;

  private CustomAlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button customButton, @NonNull TextView customMessage, @NonNull TextView customTitle,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.customButton = customButton;
    this.customMessage = customMessage;
    this.customTitle = customTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RelativeLayout root itself. addView then attaches it
    // when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.custom_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported: with both customTitle and progressBar
    // absent, the break happens at customTitle.
    missingId: {
      id = R.id.customButton;
      Button customButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.customMessage;
      TextView customMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.customTitle;
      TextView customTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view tree with a different top-level type
      // throws ClassCastException.
      return new CustomAlertDialogLayoutBinding((RelativeLayout) rootView, customButton,
          customMessage, customTitle, progressBar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName gives its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
