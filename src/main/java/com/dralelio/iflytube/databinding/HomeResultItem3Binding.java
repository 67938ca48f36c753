/*
 * Holds typed references to the views of the home_result_item3 layout: a material card root with
 * text fields, an ImageView, a shaped image and two constraint guidelines. inflate builds the tree
 * and hands its root to bind. bind finds each child by id in a fixed order and either returns a
 * binding with every field set or throws for the first id it misses. Fields are final and filled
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

public final class HomeResultItem3Binding implements ViewBinding {
  /**
   * Same object as cardView; kept private and exposed through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView downloadVideo;

  @NonNull
  public final TextView duration;

  /**
   * The guidelines are bound like any other view, so a layout missing either of them makes bind
   * throw even though nothing here reads them.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ShapeableImageView resultImageView;

  @NonNull
  public final TextView resultTitle;

  private HomeResultItem3Binding(@NonNull MaterialCardView rootView, @NonNull TextView author,
      @NonNull MaterialCardView cardView, @NonNull TextView date,
      @NonNull ImageView downloadVideo, @NonNull TextView duration, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull ShapeableImageView resultImageView,
      @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.author = author;
    this.cardView = cardView;
    this.date = date;
    this.downloadVideo = downloadVideo;
    this.duration = duration;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.resultImageView = resultImageView;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by hand afterwards, so bind always receives the inflated
    // root itself. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_result_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultItem3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks here to the throw, leaving id at the id that failed. Example: if
    // guideline5 is missing, author, date, download_video, duration and guideline4 have already
    // been found, id is R.id.guideline5, and the exception message names that resource.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The root is the card, so it is cast instead of searched for among the children; a root of
      // another type fails with ClassCastException before any further lookup.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download_video;
      ImageView downloadVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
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

      return new HomeResultItem3Binding((MaterialCardView) rootView, author, cardView, date,
          downloadVideo, duration, guideline4, guideline5, resultImageView, resultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
