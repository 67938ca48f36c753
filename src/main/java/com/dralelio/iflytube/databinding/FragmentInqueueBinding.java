/*
 * Binds the fragment_inqueue layout: a CoordinatorLayout root holding a RecyclerView and a
 * TextView. bind checks download_recyclerview, then filesize, and throws with the resource name of
 * the first one missing. Otherwise it returns a binding whose fields stay fixed.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FragmentInqueueBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView downloadRecyclerview;

  @NonNull
  public final TextView filesize;

  private FragmentInqueueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView downloadRecyclerview, @NonNull TextView filesize) {
    this.rootView = rootView;
    this.downloadRecyclerview = downloadRecyclerview;
    this.filesize = filesize;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInqueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInqueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here, because attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_inqueue, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInqueueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break keeps id set to the child that was not found.
    missingId: {
      id = R.id.download_recyclerview;
      RecyclerView downloadRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (downloadRecyclerview == null) {
        break missingId;
      }

      id = R.id.filesize;
      TextView filesize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filesize == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was handed something other than a
      // CoordinatorLayout.
      return new FragmentInqueueBinding((CoordinatorLayout) rootView, downloadRecyclerview,
          filesize);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
