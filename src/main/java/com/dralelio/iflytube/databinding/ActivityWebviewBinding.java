/*
 * Gives typed, non-null access to the views of the web view screen layout: a toolbar with back and
 * action icons and a title, a WebView, a no-result panel with a retry text, a circular loading
 * indicator and a download control. Inflate overloads reach ViewDataBinding.inflateInternal and
 * bind overloads ViewDataBinding.bind with R.layout.activity_webview, which return the concrete
 * subclass; the constructor only stores what it is handed.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dralelio.iflytube.R;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * btnDownload is typed as a TextView here, so only TextView methods are available on it without
   * a cast.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * The subclass supplies the views by position in this parameter order, so a change here must be
   * matched in its casts.
   */
  public ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDownload, ConstraintLayout clToolbar, CircularProgressIndicator cpiLoading,
      ConstraintLayout frameLayout, ImageView ivAction, ImageView ivBack, LinearLayout llNoResult,
      TextView tvRetry, TextView tvTitle, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.clToolbar = clToolbar;
    this.cpiLoading = cpiLoading;
    this.frameLayout = frameLayout;
    this.ivAction = ivAction;
    this.ivBack = ivBack;
    this.llNoResult = llNoResult;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_webview layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
