/*
 * Binds the webview_activity layout: a ConstraintLayout root with a CoordinatorLayout, a Button,
 * an AppBarLayout, a ComposeView and a MaterialToolbar. Both inflate methods route through bind,
 * which looks each child up by id in order and throws a NullPointerException naming the first one
 * it cannot find. Otherwise it builds the binding with all five references set once.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dralelio.iflytube.R;

public final class WebviewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final Button generate;

  @NonNull
  public final AppBarLayout webviewAppbarlayout;

  /**
   * The ComposeView is only located here; its content is set by whoever holds the binding.
   */
  @NonNull
  public final ComposeView webviewCompose;

  @NonNull
  public final MaterialToolbar webviewToolbar;

  private WebviewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout2, @NonNull Button generate,
      @NonNull AppBarLayout webviewAppbarlayout, @NonNull ComposeView webviewCompose,
      @NonNull MaterialToolbar webviewToolbar) {
    this.rootView = rootView;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.generate = generate;
    this.webviewAppbarlayout = webviewAppbarlayout;
    this.webviewCompose = webviewCompose;
    this.webviewToolbar = webviewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. Attachment, when requested, is a separate
   * addView call and needs a non-null parent.
   */
  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each R.id constant must match an id declared in the layout with the same view type. The
    // lookups run in the order shown, and the first absent one ends the search.
    missingId: {
      id = R.id.coordinatorLayout2;
      CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout2 == null) {
        break missingId;
      }

      id = R.id.generate;
      Button generate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.webview_appbarlayout;
      AppBarLayout webviewAppbarlayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (webviewAppbarlayout == null) {
        break missingId;
      }

      id = R.id.webview_compose;
      ComposeView webviewCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (webviewCompose == null) {
        break missingId;
      }

      id = R.id.webviewToolbar;
      MaterialToolbar webviewToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (webviewToolbar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; a different root type
      // throws ClassCastException here.
      return new WebviewActivityBinding((ConstraintLayout) rootView, coordinatorLayout2, generate,
          webviewAppbarlayout, webviewCompose, webviewToolbar);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
