/*
 * Holds typed references to the views of the fragment_home_son_result layout. inflate creates the
 * layout and passes it to bind. bind looks up six children in order, stops at the first one
 * missing and throws with its resource name; otherwise it builds an immutable binding. The root
 * FrameLayout serves both as getRoot's value and as frameSearchLayout.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.search.SearchBar;
import com.dralelio.iflytube.R;

public final class FragmentHomeSonResultBinding implements ViewBinding {
  /**
   * Same object as frameSearchLayout; both are the view handed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout clResult;

  @NonNull
  public final FrameLayout frameSearchLayout;

  @NonNull
  public final LinearLayout llNoResult;

  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final ShimmerFrameLayout shimmerResultsFramelayout;

  @NonNull
  public final TextView tvRetry;

  private FragmentHomeSonResultBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout clResult, @NonNull FrameLayout frameSearchLayout,
      @NonNull LinearLayout llNoResult, @NonNull RecyclerView recyclerViewHome,
      @NonNull SearchBar searchBar, @NonNull ShimmerFrameLayout shimmerResultsFramelayout,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.frameSearchLayout = frameSearchLayout;
    this.llNoResult = llNoResult;
    this.recyclerViewHome = recyclerViewHome;
    this.searchBar = searchBar;
    this.shimmerResultsFramelayout = shimmerResultsFramelayout;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSonResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attach, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; parent is passed only so the inflater can
    // create matching layout params.
    View root = inflater.inflate(R.layout.fragment_home_son_result, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSonResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id set to the first child that could not be found and skips the return.
    missingId: {
      id = R.id.cl_result;
      CoordinatorLayout clResult = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, because ViewBindings.findChildViewById
      // searches only the root's descendants.
      FrameLayout frameSearchLayout = (FrameLayout) rootView;

      id = R.id.ll_no_result;
      LinearLayout llNoResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoResult == null) {
        break missingId;
      }

      id = R.id.recyclerViewHome;
      RecyclerView recyclerViewHome = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = (SearchBar) ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.shimmer_results_framelayout;
      // The cast is checked at run time and fails if the layout puts a different class under this
      // id.
      ShimmerFrameLayout shimmerResultsFramelayout =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerResultsFramelayout == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // FrameLayout.
      return new FragmentHomeSonResultBinding((FrameLayout) rootView, clResult, frameSearchLayout,
          llNoResult, recyclerViewHome, searchBar, shimmerResultsFramelayout, tvRetry);
    }
    // The numeric id is turned into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
