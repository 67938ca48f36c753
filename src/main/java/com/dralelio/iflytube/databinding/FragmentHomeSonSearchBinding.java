/*
 * Gives typed access to the root and two children of the fragment_home_son_search layout. bind
 * checks cl_result first and then search_view, and throws naming the first id it cannot find.
 * search_view is bound as the app's own SearchView class rather than the platform widget. inflate
 * always routes through bind, so both entry points apply the same checks.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;
import com.dralelio.iflytube.ui.search.SearchView;

public final class FragmentHomeSonSearchBinding implements ViewBinding {
  /**
   * Same object as frameSearchLayout, since both are the root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout clResult;

  @NonNull
  public final FrameLayout frameSearchLayout;

  @NonNull
  public final SearchView searchView;

  private FragmentHomeSonSearchBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout clResult, @NonNull FrameLayout frameSearchLayout,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.clResult = clResult;
    this.frameSearchLayout = frameSearchLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the explicit addView below does that when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_son_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSonSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_result;
      CoordinatorLayout clResult = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, because the child search does not include the
      // root view.
      FrameLayout frameSearchLayout = (FrameLayout) rootView;

      id = R.id.search_view;
      // The cast targets the app's own SearchView type, so a platform SearchView under this id
      // would fail with ClassCastException.
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentHomeSonSearchBinding((FrameLayout) rootView, clResult, frameSearchLayout,
          searchView);
    }
    // Reached only through a break, with id naming the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
