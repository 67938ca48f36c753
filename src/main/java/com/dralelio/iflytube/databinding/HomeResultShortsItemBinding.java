/*
 * Holds typed references to the views of the home_result_shorts_item layout: a material card root
 * with two text fields, an ImageView, a shaped image and a guideline. inflate builds the tree and
 * hands its root to bind. bind looks up each child by id in a fixed order and either returns a
 * binding with all fields set or throws naming the first id it misses. Fields are final and set
 * once by the private constructor, which only bind calls.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class HomeResultShortsItemBinding implements ViewBinding {
  /**
   * Top view of the layout; the public cardView field holds this same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView downloadVideo;

  /**
   * The guideline is a required id like the others, so a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ShapeableImageView resultImageView;

  @NonNull
  public final TextView resultTitle;

  private HomeResultShortsItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView author,
      @NonNull MaterialCardView cardView, @NonNull ImageView downloadVideo,
      @NonNull Guideline guideline4, @NonNull ShapeableImageView resultImageView,
      @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.author = author;
    this.cardView = cardView;
    this.downloadVideo = downloadVideo;
    this.guideline4 = guideline4;
    this.resultImageView = resultImageView;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultShortsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultShortsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attach false; the addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_result_shorts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultShortsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw with id left at the id that failed. Example: if
    // guideline4 is missing, author and download_video are already found, id is R.id.guideline4,
    // and the message names that resource; result_image_view and result_title are never searched.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The root is the card itself, so it is cast, not looked up; a root of another type throws
      // ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.download_video;
      ImageView downloadVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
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

      return new HomeResultShortsItemBinding((MaterialCardView) rootView, author, cardView,
          downloadVideo, guideline4, resultImageView, resultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
