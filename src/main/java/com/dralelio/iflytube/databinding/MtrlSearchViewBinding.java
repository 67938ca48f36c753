/*
 * Gives typed references to the eleven search-view views so callers need no repeated lookups. The
 * inflate method places the layout into a given parent and then binds that parent. The bind method
 * can also be called on any view that already holds these views. bind looks up each id in a fixed
 * order and builds the instance only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find. The private constructor sets all fields once, and they stay final.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;
import com.dralelio.iflytube.R;

public final class MtrlSearchViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout openSearchViewBackground;

  @NonNull
  public final ImageButton openSearchViewClearButton;

  @NonNull
  public final TouchObserverFrameLayout openSearchViewContentContainer;

  @NonNull
  public final EditText openSearchViewEditText;

  @NonNull
  public final FrameLayout openSearchViewHeaderContainer;

  /**
   * Looked up among rootView's descendants rather than taken from rootView, so this is a different
   * object from the one getRoot returns.
   */
  @NonNull
  public final ClippableRoundedCornerLayout openSearchViewRoot;

  @NonNull
  public final View openSearchViewScrim;

  @NonNull
  public final TextView openSearchViewSearchPrefix;

  @NonNull
  public final View openSearchViewStatusBarSpacer;

  @NonNull
  public final MaterialToolbar openSearchViewToolbar;

  @NonNull
  public final FrameLayout openSearchViewToolbarContainer;

  /**
   * The view handed to bind; when created through inflate this is the caller's parent group, not a
   * view inflated here.
   */
  @NonNull
  private final View rootView;

  private MtrlSearchViewBinding(@NonNull View rootView,
      @NonNull LinearLayout openSearchViewBackground,
      @NonNull ImageButton openSearchViewClearButton,
      @NonNull TouchObserverFrameLayout openSearchViewContentContainer,
      @NonNull EditText openSearchViewEditText, @NonNull FrameLayout openSearchViewHeaderContainer,
      @NonNull ClippableRoundedCornerLayout openSearchViewRoot, @NonNull View openSearchViewScrim,
      @NonNull TextView openSearchViewSearchPrefix, @NonNull View openSearchViewStatusBarSpacer,
      @NonNull MaterialToolbar openSearchViewToolbar,
      @NonNull FrameLayout openSearchViewToolbarContainer) {
    this.rootView = rootView;
    this.openSearchViewBackground = openSearchViewBackground;
    this.openSearchViewClearButton = openSearchViewClearButton;
    this.openSearchViewContentContainer = openSearchViewContentContainer;
    this.openSearchViewEditText = openSearchViewEditText;
    this.openSearchViewHeaderContainer = openSearchViewHeaderContainer;
    this.openSearchViewRoot = openSearchViewRoot;
    this.openSearchViewScrim = openSearchViewScrim;
    this.openSearchViewSearchPrefix = openSearchViewSearchPrefix;
    this.openSearchViewStatusBarSpacer = openSearchViewStatusBarSpacer;
    this.openSearchViewToolbar = openSearchViewToolbar;
    this.openSearchViewToolbarContainer = openSearchViewToolbarContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MtrlSearchViewBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when a lookup fails the break leaves id naming
    // that view; reaching the return means all eleven lookups succeeded.
    int id;
    missingId: {
      id = R.id.open_search_view_background;
      // ViewBindings.findChildViewById searches rootView's children, not rootView itself; a view
      // with the right id but another class throws ClassCastException here instead of the
      // missing-id error.
      LinearLayout openSearchViewBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewBackground == null) {
        break missingId;
      }

      id = R.id.open_search_view_clear_button;
      ImageButton openSearchViewClearButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewClearButton == null) {
        break missingId;
      }

      id = R.id.open_search_view_content_container;
      TouchObserverFrameLayout openSearchViewContentContainer = (TouchObserverFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewContentContainer == null) {
        break missingId;
      }

      id = R.id.open_search_view_edit_text;
      EditText openSearchViewEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewEditText == null) {
        break missingId;
      }

      id = R.id.open_search_view_header_container;
      FrameLayout openSearchViewHeaderContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewHeaderContainer == null) {
        break missingId;
      }

      id = R.id.open_search_view_root;
      ClippableRoundedCornerLayout openSearchViewRoot = (ClippableRoundedCornerLayout) ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewRoot == null) {
        break missingId;
      }

      id = R.id.open_search_view_scrim;
      // Kept as a plain View, so a view of any class carrying this id is accepted.
      View openSearchViewScrim = ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewScrim == null) {
        break missingId;
      }

      id = R.id.open_search_view_search_prefix;
      TextView openSearchViewSearchPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewSearchPrefix == null) {
        break missingId;
      }

      id = R.id.open_search_view_status_bar_spacer;
      View openSearchViewStatusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewStatusBarSpacer == null) {
        break missingId;
      }

      id = R.id.open_search_view_toolbar;
      MaterialToolbar openSearchViewToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewToolbar == null) {
        break missingId;
      }

      id = R.id.open_search_view_toolbar_container;
      FrameLayout openSearchViewToolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (openSearchViewToolbarContainer == null) {
        break missingId;
      }

      return new MtrlSearchViewBinding(rootView, openSearchViewBackground, openSearchViewClearButton,
          openSearchViewContentContainer, openSearchViewEditText, openSearchViewHeaderContainer,
          openSearchViewRoot, openSearchViewScrim, openSearchViewSearchPrefix,
          openSearchViewStatusBarSpacer, openSearchViewToolbar, openSearchViewToolbarContainer);
    }
    // Example: if every lookup through the toolbar succeeds but the toolbar container is absent,
    // id still holds R.id.open_search_view_toolbar_container and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MtrlSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is inflated straight into parent and parent is then
    // bound, so a null parent leaves nothing to hold or search the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent; bind then searches parent's
    // subtree for the ids, so the returned root is parent itself.
    inflater.inflate(R.layout.mtrl_search_view, parent);
    return MtrlSearchViewBinding.bind(parent);
  }
}
