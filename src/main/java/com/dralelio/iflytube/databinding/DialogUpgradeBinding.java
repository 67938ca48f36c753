/*
 * Binds the upgrade dialog layout: a confirm button, a close image, a linear container, a linear
 * progress indicator, and text views for target version, progress text and update content, all
 * under a RelativeLayout root. bind looks up seven ids in order and throws on the first absent
 * one. The eighth field, flContainer, is the root itself rather than a looked-up child. Both
 * inflate overloads end in bind, so every path gets the same checks.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dralelio.iflytube.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Refers to the same RelativeLayout instance as getRoot, so changes made through either one
   * affect the same view.
   */
  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView targetVersion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * Private; bind passes the root cast twice, once as rootView and once as flContainer.
   */
  private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull RelativeLayout flContainer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContainer, @NonNull LinearProgressIndicator progress,
      @NonNull TextView targetVersion, @NonNull TextView tvProgress,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.llContainer = llContainer;
    this.progress = progress;
    this.targetVersion = targetVersion;
    this.tvProgress = tvProgress;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and its layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Taken by cast rather than by search, because findChildViewById checks only descendants.
      // This cast runs right after the button lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before the remaining children are checked.
      RelativeLayout flContainer = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      // The view must be a Material LinearProgressIndicator. Any other progress widget with this
      // id fails the cast.
      LinearProgressIndicator progress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.targetVersion;
      TextView targetVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetVersion == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView and flContainer hold the same
      // object.
      return new DialogUpgradeBinding((RelativeLayout) rootView, btnConfirm, flContainer, ivClose,
          llContainer, progress, targetVersion, tvProgress, tvUpdateContent);
    }
    // For example, if tv_progress is missing, id holds R.id.tv_progress here, and the
    // tv_update_content lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
