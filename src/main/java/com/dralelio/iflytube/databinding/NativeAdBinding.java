/*
 * Binds the seven child views of the native ad layout, whose root must be a RelativeLayout, to
 * typed final fields. The inflate overloads create the layout, optionally add it to a parent, and
 * pass the new root to bind. bind can also wrap a view inflated elsewhere. It looks the ids up in
 * a fixed order and throws, naming the first id it cannot find.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final Button callToAction;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rating;

  @NonNull
  public final TextView title;

  private NativeAdBinding(@NonNull RelativeLayout rootView, @NonNull TextView adLabel,
      @NonNull Button callToAction, @NonNull TextView category, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView rating, @NonNull TextView title) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.callToAction = callToAction;
    this.category = category;
    this.description = description;
    this.image = image;
    this.rating = rating;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching; attaching is done by hand next, so the view bound is the inflated root
    // and not parent.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path can name the exact view that was missing.
    int id;
    missingId: {
      id = R.id.ad_label;
      TextView adLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      Button callToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, and only
      // after all seven children were found.
      return new NativeAdBinding((RelativeLayout) rootView, adLabel, callToAction, category,
          description, image, rating, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
