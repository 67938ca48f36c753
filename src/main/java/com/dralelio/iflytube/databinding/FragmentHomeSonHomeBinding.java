/*
 * Binds the views of the fragment_home_son_home layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind checks eleven child ids in a fixed order and builds an instance only when all are present;
 * any gap throws before a binding exists. The root FrameLayout is stored twice, as rootView for
 * getRoot and as frameSearchLayout. Every field is final and set once in the private constructor,
 * so a binding always describes the single view tree it was built from.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.search.SearchBar;
import com.dralelio.base.widget.DrawableTextView;
import com.dralelio.iflytube.R;

public final class FragmentHomeSonHomeBinding implements ViewBinding {
  /**
   * Same object as frameSearchLayout; both come from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CoordinatorLayout clResult;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final FrameLayout frameSearchLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppBarLayout homeAppbarlayout;

  @NonNull
  public final MaterialToolbar homeToolbar;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final DrawableTextView tvAppName;

  @NonNull
  public final GridView websiteGridview;

  @NonNull
  public final ScrollView websiteScrollview;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * the layout.
   */
  private FragmentHomeSonHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CoordinatorLayout clResult,
      @NonNull ConstraintLayout clStart, @NonNull FrameLayout frameSearchLayout,
      @NonNull Guideline guideline, @NonNull AppBarLayout homeAppbarlayout,
      @NonNull MaterialToolbar homeToolbar, @NonNull ImageView ivLogo, @NonNull SearchBar searchBar,
      @NonNull DrawableTextView tvAppName, @NonNull GridView websiteGridview,
      @NonNull ScrollView websiteScrollview) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.clResult = clResult;
    this.clStart = clStart;
    this.frameSearchLayout = frameSearchLayout;
    this.guideline = guideline;
    this.homeAppbarlayout = homeAppbarlayout;
    this.homeToolbar = homeToolbar;
    this.ivLogo = ivLogo;
    this.searchBar = searchBar;
    this.tvAppName = tvAppName;
    this.websiteGridview = websiteGridview;
    this.websiteScrollview = websiteScrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no container, the inflater has no parent to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because the
    // view is added explicitly below; passing parent still lets the inflater build layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.fragment_home_son_home, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSonHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labelled block gives a single exit. Each break jumps past the return with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cl_result;
      CoordinatorLayout clResult = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      // This view is the root itself, so it is cast rather than searched for, because
      // ViewBindings.findChildViewById looks only below the view it is given. The cast throws
      // ClassCastException if bind receives a root that is not a FrameLayout.
      FrameLayout frameSearchLayout = (FrameLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_appbarlayout;
      AppBarLayout homeAppbarlayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeAppbarlayout == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      MaterialToolbar homeToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      DrawableTextView tvAppName = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.website_gridview;
      GridView websiteGridview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (websiteGridview == null) {
        break missingId;
      }

      id = R.id.website_scrollview;
      ScrollView websiteScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (websiteScrollview == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root is cast again here for the
      // rootView field.
      return new FragmentHomeSonHomeBinding((FrameLayout) rootView, backgroundImage, clResult,
          clStart, frameSearchLayout, guideline, homeAppbarlayout, homeToolbar, ivLogo, searchBar,
          tvAppName, websiteGridview, websiteScrollview);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view. For example, if search_bar is absent, the loop broke at that check and id still equals
    // R.id.search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null binding, so callers
    // never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
