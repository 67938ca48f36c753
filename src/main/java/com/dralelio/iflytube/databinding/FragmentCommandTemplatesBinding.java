/*
 * Binds the fragment_command_templates layout, which exposes no child views, so the binding wraps
 * only its CoordinatorLayout root. inflate expands the layout unattached, adds it to a parent only
 * when asked, and passes it to bind.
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

public final class FragmentCommandTemplatesBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentCommandTemplatesBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommandTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommandTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_command_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommandTemplatesBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root. The exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
    return new FragmentCommandTemplatesBinding((CoordinatorLayout) rootView);
  }
}
