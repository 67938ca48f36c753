/*
 * Binds the result_card_shimmer2 layout. inflate builds it from the resource, and bind fetches
 * five required children by ID, failing fast if any is absent. The private constructor then stores
 * those children alongside the root. The ConstraintLayout root is exposed twice, through getRoot
 * and through clContainer, which hold the same object. Every field is non-null once construction
 * succeeds.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class ResultCardShimmer2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView downloadVideo;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ShapeableImageView resultImageView;

  @NonNull
  public final TextView resultTitle;

  private ResultCardShimmer2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull ConstraintLayout clContainer, @NonNull TextView date,
      @NonNull TextView downloadVideo, @NonNull TextView duration,
      @NonNull ShapeableImageView resultImageView, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.author = author;
    this.clContainer = clContainer;
    this.date = date;
    this.downloadVideo = downloadVideo;
    this.duration = duration;
    this.resultImageView = resultImageView;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultCardShimmer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultCardShimmer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.result_card_shimmer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultCardShimmer2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives all failures a single exit. Each check breaks out while id still
    // holds the ID just looked up. For example, if author and date are found but download_video is
    // not, id equals R.id.download_video when control lands after the block.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // clContainer is not looked up by ID. It is the root itself, cast to ConstraintLayout, so it
      // is the same object getRoot returns, and a root of another type throws ClassCastException
      // here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download_video;
      TextView downloadVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.result_image_view;
      ShapeableImageView resultImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      return new ResultCardShimmer2Binding((ConstraintLayout) rootView, author, clContainer, date,
          downloadVideo, duration, resultImageView, resultTitle);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // exception message ends in id/date when the date lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
