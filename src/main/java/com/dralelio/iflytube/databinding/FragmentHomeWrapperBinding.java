/*
 * Declares the data-binding type for the fragment_home_wrapper layout, exposing nine views as
 * final fields that a concrete subclass fills in. Unlike the view bindings beside it, this class
 * extends ViewDataBinding, so inflating and binding go through that library's internal paths keyed
 * by the layout id rather than through explicit child lookups. The shorter entry points forward to
 * the deprecated overloads with a null component.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dralelio.iflytube.R;

public abstract class FragmentHomeWrapperBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton copiedUrlFab;

  @NonNull
  public final CoordinatorLayout downloadAllCoordinator;

  @NonNull
  public final ExtendedFloatingActionButton downloadAllFab;

  @NonNull
  public final CoordinatorLayout downloadSelectedCoordinator;

  @NonNull
  public final ExtendedFloatingActionButton downloadSelectedFab;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final CoordinatorLayout homeFabs;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Public so a generated subclass can call it. _localFieldCount tells the base class how many
   * observable fields it tracks, and the view arguments are stored exactly as passed.
   */
  public FragmentHomeWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton copiedUrlFab, CoordinatorLayout downloadAllCoordinator,
      ExtendedFloatingActionButton downloadAllFab, CoordinatorLayout downloadSelectedCoordinator,
      ExtendedFloatingActionButton downloadSelectedFab, ConstraintLayout frameLayout,
      CoordinatorLayout homeFabs, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copiedUrlFab = copiedUrlFab;
    this.downloadAllCoordinator = downloadAllCoordinator;
    this.downloadAllFab = downloadAllFab;
    this.downloadSelectedCoordinator = downloadSelectedCoordinator;
    this.downloadSelectedFab = downloadSelectedFab;
    this.frameLayout = frameLayout;
    this.homeFabs = homeFabs;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated (inflater, component) overload with a null component, which
    // inflates with no container and no attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentHomeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and otherwise passes the container and attach choice through
    // unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library maps to it; the
    // cast relies on that binding being a subtype of this class.
    return (FragmentHomeWrapperBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_home_wrapper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no container and attach set to false.
    return (FragmentHomeWrapperBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_home_wrapper, null, false, component);
  }

  @NonNull
  public static FragmentHomeWrapperBinding bind(@NonNull View view) {
    // Binds an already inflated view with no explicit component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with the layout id so the library creates or
    // returns the binding for this view.
    return (FragmentHomeWrapperBinding)bind(component, view, R.layout.fragment_home_wrapper);
  }
}
