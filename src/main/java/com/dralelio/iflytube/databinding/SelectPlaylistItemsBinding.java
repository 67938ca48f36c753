/*
 * Binds the select_playlist_items screen. inflate builds it from the layout resource, and bind
 * requires an AppBarLayout, a RecyclerView and a MaterialToolbar, looked up in that order under a
 * ConstraintLayout root. The binding is constructed only after all three are found; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dralelio.iflytube.R;

public final class SelectPlaylistItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * The ID looked up for this field is R.id.downloadMultipleRecyclerview, spelled the same as the
   * field. Renaming it in the layout makes bind fail with a missing-view error.
   */
  @NonNull
  public final RecyclerView downloadMultipleRecyclerview;

  @NonNull
  public final MaterialToolbar toolbar;

  private SelectPlaylistItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView downloadMultipleRecyclerview,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.downloadMultipleRecyclerview = downloadMultipleRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPlaylistItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlaylistItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_playlist_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlaylistItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup searches the whole subtree below the root, so the toolbar is still found if it
    // sits inside the app bar. Because the toolbar is checked last, both earlier lookups must
    // succeed before its absence can be reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.downloadMultipleRecyclerview;
      RecyclerView downloadMultipleRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (downloadMultipleRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SelectPlaylistItemsBinding((ConstraintLayout) rootView, appbar,
          downloadMultipleRecyclerview, toolbar);
    }
    // The thrown message uses the resource name of the ID left in id, such as one ending in
    // id/toolbar, so the failing child is named rather than numbered.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
