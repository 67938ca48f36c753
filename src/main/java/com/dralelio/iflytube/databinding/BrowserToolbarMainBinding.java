/*
 * Binds the views of the browser_toolbar_main layout, whose root is a Toolbar, to typed final
 * fields. The inflate overloads inflate the layout and hand the root to bind, which looks up eight
 * children by id in order and throws on the first one it cannot find. The toolbar field is not
 * looked up at all: it is the root view itself.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.dralelio.iflytube.R;

public final class BrowserToolbarMainBinding implements ViewBinding {
  /**
   * The Toolbar root, returned by getRoot. It is the same object as the public toolbar field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SimpleSearchView searchView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewLine;

  private BrowserToolbarMainBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFinish, @NonNull ImageView ivMore, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivSearch, @NonNull SimpleSearchView searchView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFinish = ivFinish;
    this.ivMore = ivMore;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. Attaching happens only in the addView below, and
    // only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.browser_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserToolbarMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the missing view's id in it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_view;
      // SimpleSearchView comes from a third-party library. A view with this id of any other class
      // throws a ClassCastException here.
      SimpleSearchView searchView = (SimpleSearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The Toolbar is the root itself, which findChildViewById cannot return because it searches
      // only below the root. It is therefore cast directly, with no null check. id still holds
      // R.id.search_view at this point, but no break can happen before it changes.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as toolbar, so both fields refer to one
      // view.
      return new BrowserToolbarMainBinding((Toolbar) rootView, ivBack, ivFinish, ivMore, ivRefresh,
          ivSearch, searchView, toolbar, toolbarTitle, viewLine);
    }
    // Names the missing view through its resource name. An id with no name makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
