/*
 * Gives typed access to the download_share_loading layout: a NestedScrollView root, five looked-up
 * child views and parentView, which is the root itself. bind is the single path to an instance,
 * reached from both inflate methods, and it throws naming the first child id it cannot find.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class DownloadShareLoadingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button customButton;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final CardView line;

  /**
   * Same object as rootView: bind fills it by casting the root, so it needs no id lookup and
   * cannot be reported missing.
   */
  @NonNull
  public final NestedScrollView parentView;

  @NonNull
  public final ProgressBar progressBar;

  private DownloadShareLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull Button customButton, @NonNull TextView customMessage, @NonNull TextView customTitle,
      @NonNull CardView line, @NonNull NestedScrollView parentView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.customButton = customButton;
    this.customMessage = customMessage;
    this.customTitle = customTitle;
    this.line = line;
    this.parentView = parentView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadShareLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadShareLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_share_loading, parent, false);
    // addView on parent requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadShareLoadingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.customButton;
      Button customButton = ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.customMessage;
      TextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.customTitle;
      TextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.line;
      CardView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type throws ClassCastException before
      // progressBar is checked.
      NestedScrollView parentView = (NestedScrollView) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is cast again here, giving the constructor the same reference twice, once as
      // rootView and once as parentView.
      return new DownloadShareLoadingBinding((NestedScrollView) rootView, customButton,
          customMessage, customTitle, line, parentView, progressBar);
    }
    // Example: with customTitle missing, id holds R.id.customTitle when the block is left, and the
    // views already found, such as customMessage, are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
