/*
 * Exposes the two views of the shorts layout, a ConstraintLayout and a ViewPager2, along with
 * factories that inflate or bind that layout. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads ViewDataBinding.bind, both keyed by
 * R.layout.activity_video_shorts, which return the concrete subclass.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dralelio.iflytube.R;

public abstract class ActivityVideoShortsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters are matched by position from the subclass, clContainer first and viewPager2 second.
   */
  public ActivityVideoShortsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityVideoShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityVideoShortsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityVideoShortsBinding bind(@NonNull View view) {
    // Works only on a view whose root was inflated from activity_video_shorts.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoShortsBinding>inflateInternal(inflater, R.layout.activity_video_shorts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so attachment is left to the caller.
    return ViewDataBinding.<ActivityVideoShortsBinding>inflateInternal(inflater, R.layout.activity_video_shorts, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoShortsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type returned by ViewDataBinding.bind.
    return (ActivityVideoShortsBinding)bind(component, view, R.layout.activity_video_shorts);
  }
}
