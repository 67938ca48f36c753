/*
 * Wraps the no-results layout, whose root is itself the only bound view. noResults and the private
 * root field refer to the same RelativeLayout. bind does no child lookups, so it fails only on a
 * null view or on a root of another class.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralelio.iflytube.R;

public final class NoResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noResults;

  private NoResultsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout noResults) {
    this.rootView = rootView;
    this.noResults = noResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultsBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no child lookup here that would otherwise fail with a
    // missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView; a root that is not a RelativeLayout throws ClassCastException
    // here.
    RelativeLayout noResults = (RelativeLayout) rootView;

    return new NoResultsBinding((RelativeLayout) rootView, noResults);
  }
}
