/*
 * Binds the fragment_download_queue_main_screen layout, exposing a TabLayout and a ViewPager2
 * found by ID, plus the CoordinatorLayout root. bind looks up the two children in order, stops at
 * the first absent one and reports its ID. The root is never searched for; it is simply cast.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dralelio.iflytube.R;

public final class FragmentDownloadQueueMainScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout downloadTablayout;

  @NonNull
  public final ViewPager2 downloadViewpager;

  /**
   * This field is always the same object that getRoot returns, because bind fills it from rootView
   * itself.
   */
  @NonNull
  public final CoordinatorLayout frameLayout;

  private FragmentDownloadQueueMainScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout downloadTablayout, @NonNull ViewPager2 downloadViewpager,
      @NonNull CoordinatorLayout frameLayout) {
    this.rootView = rootView;
    this.downloadTablayout = downloadTablayout;
    this.downloadViewpager = downloadViewpager;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadQueueMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadQueueMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root is returned. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_download_queue_main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadQueueMainScreenBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // If download_tablayout is missing, the block breaks with that ID and download_viewpager is
    // never looked up.
    missingId: {
      id = R.id.download_tablayout;
      TabLayout downloadTablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadTablayout == null) {
        break missingId;
      }

      id = R.id.download_viewpager;
      ViewPager2 downloadViewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (downloadViewpager == null) {
        break missingId;
      }

      // The root itself is used here without a lookup, so this field can never cause a missing-ID
      // error. A root that is not a CoordinatorLayout throws ClassCastException instead.
      CoordinatorLayout frameLayout = (CoordinatorLayout) rootView;

      return new FragmentDownloadQueueMainScreenBinding((CoordinatorLayout) rootView,
          downloadTablayout, downloadViewpager, frameLayout);
    }
    // getResourceName gives the readable package:type/entry form of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
