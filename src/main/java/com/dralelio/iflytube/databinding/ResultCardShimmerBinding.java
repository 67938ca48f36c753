/*
 * Binds the result_card_shimmer layout, a RelativeLayout root holding two MaterialButtons that
 * bind requires. bind looks up download_music and then download_video. It stops at the first
 * missing one with a NullPointerException naming that button's resource; otherwise it passes both
 * to the private constructor with the root.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dralelio.iflytube.R;

public final class ResultCardShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton downloadMusic;

  @NonNull
  public final MaterialButton downloadVideo;

  private ResultCardShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton downloadMusic, @NonNull MaterialButton downloadVideo) {
    this.rootView = rootView;
    this.downloadMusic = downloadMusic;
    this.downloadVideo = downloadVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCardShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order matters only for the error: if both buttons are missing, the message names
    // download_music because it is checked first.
    missingId: {
      id = R.id.download_music;
      MaterialButton downloadMusic = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadMusic == null) {
        break missingId;
      }

      id = R.id.download_video;
      MaterialButton downloadVideo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      // The root cast runs only after both buttons were found. It throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ResultCardShimmerBinding((RelativeLayout) rootView, downloadMusic, downloadVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
