/*
 * Binds the fragment_active layout, whose root is a CoordinatorLayout, to a RecyclerView and a
 * MaterialButton. inflate creates the view tree unattached, appends it to a parent only when
 * asked, and hands it to bind. bind looks up download_recyclerview and then pause_resume, and
 * builds the binding only if both exist. Otherwise it throws a NullPointerException naming
 * whichever id was not found first.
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

import com.google.android.material.button.MaterialButton;
import com.dralelio.iflytube.R;

public final class FragmentActiveBinding implements ViewBinding {

  /**
   * The binding only stores this reference. It sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView downloadRecyclerview;

  @NonNull
  public final MaterialButton pauseResume;

  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentActiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView downloadRecyclerview, @NonNull MaterialButton pauseResume) {
    this.rootView = rootView;
    this.downloadRecyclerview = downloadRecyclerview;
    this.pauseResume = pauseResume;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, and the addView below attaches the view instead. That path needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.download_recyclerview;
      RecyclerView downloadRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (downloadRecyclerview == null) {
        break missingId;
      }

      id = R.id.pause_resume;
      MaterialButton pauseResume = ViewBindings.findChildViewById(rootView, id);
      if (pauseResume == null) {
        break missingId;
      }

      // Both views were found. The root must be a CoordinatorLayout, or this cast throws
      // ClassCastException.
      return new FragmentActiveBinding((CoordinatorLayout) rootView, downloadRecyclerview,
          pauseResume);
    }
    // If download_recyclerview is missing, pause_resume is never searched, and id still names
    // download_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
