/*
 * Holds typed references to the views of the home_result_item4 layout, a material card root with
 * ten required descendants of text, image, layout and guideline types. The two-argument inflate
 * builds the tree and passes its root to bind. bind resolves each descendant by id in a fixed
 * order and returns a binding only when all ten are present; otherwise it throws naming the first
 * id it missed. All fields are final and set once by the private constructor, which only bind
 * calls.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class HomeResultItem4Binding implements ViewBinding {
  /**
   * Top view of the layout; the public cardView field refers to this same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout clL;

  /**
   * The three guidelines are required ids like the others, so dropping one from the layout makes
   * bind throw even if no caller uses it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView moreVideo;

  @NonNull
  public final LinearLayout overlayLayout;

  @NonNull
  public final ShapeableImageView resultImageView;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView tvSum;

  private HomeResultItem4Binding(@NonNull MaterialCardView rootView, @NonNull TextView author,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout clL,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView moreVideo, @NonNull LinearLayout overlayLayout,
      @NonNull ShapeableImageView resultImageView, @NonNull TextView resultTitle,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.author = author;
    this.cardView = cardView;
    this.clL = clL;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.moreVideo = moreVideo;
    this.overlayLayout = overlayLayout;
    this.resultImageView = resultImageView;
    this.resultTitle = resultTitle;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, because attach is false. The later
    // addView does the attaching, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_result_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultItem4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup jumps out of this block to the throw with id set to the id just tried.
    // Example: if overlay_layout is absent, author, cl_l, the three guidelines and more_video have
    // already been found, id is R.id.overlay_layout, and the message ends with its resource name;
    // tv_sum and the rest are never searched.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      // The root is the card, so it is taken by cast, not by lookup; any other root type throws
      // ClassCastException here.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.cl_l;
      ConstraintLayout clL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clL == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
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

      id = R.id.more_video;
      // Each found view is cast to its declared type, so a view of an unrelated class under this
      // id throws ClassCastException rather than the missing-view exception.
      ImageView moreVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreVideo == null) {
        break missingId;
      }

      id = R.id.overlay_layout;
      LinearLayout overlayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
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

      id = R.id.tv_sum;
      TextView tvSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as cardView, so both fields hold the
      // same card.
      return new HomeResultItem4Binding((MaterialCardView) rootView, author, cardView, clL,
          guideline3, guideline4, guideline5, moreVideo, overlayLayout, resultImageView,
          resultTitle, tvSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
