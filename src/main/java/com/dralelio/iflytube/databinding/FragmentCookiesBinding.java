/*
 * Holds the inflated fragment_cookies layout and exposes only its root, which must be a
 * CoordinatorLayout, because no child views are looked up. Both inflate overloads end in bind,
 * which rejects null and casts the view.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dralelio.iflytube.R;

public final class FragmentCookiesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentCookiesBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the new root rather than the parent. When
    // attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_cookies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookiesBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCookiesBinding((CoordinatorLayout) rootView);
  }
}
