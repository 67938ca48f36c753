/*
 * Holds typed references to the views of the home_result_item2 layout, whose top view is a
 * material card. The two-argument inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order and either returns a binding with every
 * field set or throws naming the first id it could not find, so no field is left null. The private
 * constructor is called only from bind.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class HomeResultItem2Binding implements ViewBinding {
  /**
   * Top view of the tree; getRoot returns it, and the public cardView field holds the same object.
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
  public final MaterialButton downloadVideo;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ShapeableImageView resultImageView;

  @NonNull
  public final TextView resultTitle;

  private HomeResultItem2Binding(@NonNull MaterialCardView rootView, @NonNull TextView author,
      @NonNull MaterialCardView cardView, @NonNull TextView date,
      @NonNull MaterialButton downloadVideo, @NonNull TextView duration,
      @NonNull ShapeableImageView resultImageView, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.author = author;
    this.cardView = cardView;
    this.date = date;
    this.downloadVideo = downloadVideo;
    this.duration = duration;
    this.resultImageView = resultImageView;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets its layout params, with attach set
    // to false. Attaching is done by hand just after, so passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_result_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the id just
    // tried, and views later in the order are not searched. For example, if date is absent, author
    // has already been found, id is R.id.date, and the message ends with that id's resource name.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The root is itself the card, so it is cast rather than looked up among the children; a
      // root of any other type throws ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download_video;
      MaterialButton downloadVideo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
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

      return new HomeResultItem2Binding((MaterialCardView) rootView, author, cardView, date,
          downloadVideo, duration, resultImageView, resultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
