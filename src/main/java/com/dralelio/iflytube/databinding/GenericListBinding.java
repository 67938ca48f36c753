/*
 * Inflates the generic_list layout and keeps typed references to its CoordinatorLayout root and
 * the RecyclerView download_recyclerview. bind finds that one child by id and builds the binding
 * through the private constructor, or throws a NullPointerException naming the id if it is absent.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class GenericListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView downloadRecyclerview;

  private GenericListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView downloadRecyclerview) {
    this.rootView = rootView;
    this.downloadRecyclerview = downloadRecyclerview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens only below, and only works with a non-null parent.
    View root = inflater.inflate(R.layout.generic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.download_recyclerview;
      RecyclerView downloadRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (downloadRecyclerview == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root must be a CoordinatorLayout.
      return new GenericListBinding((CoordinatorLayout) rootView, downloadRecyclerview);
    }
    // Reached only when download_recyclerview is missing, the one id this binding needs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
