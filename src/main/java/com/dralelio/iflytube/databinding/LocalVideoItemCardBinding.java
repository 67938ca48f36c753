/*
 * Gives typed access to the local_video_item_card layout: a MaterialCardView root with an image,
 * four text lines, a linear progress indicator with its text, and start/stop and delete icons.
 * inflate inflates the card unattached, optionally adds it to a parent, then calls bind. bind
 * looks up nine child views in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws, naming the first missing id. The root card is exposed twice:
 * privately through getRoot and publicly as activeDownloadCardView.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralelio.iflytube.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LocalVideoItemCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as the root. bind passes the root card for both, with no separate id lookup.
   */
  @NonNull
  public final MaterialCardView activeDownloadCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView ivStartOrStop;

  @NonNull
  public final ImageView ivDelete;

  private LocalVideoItemCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView activeDownloadCardView, @NonNull ImageView imageView, @NonNull TextView title, @NonNull TextView author, @NonNull TextView duration, @NonNull TextView hint, @NonNull LinearProgressIndicator progress, @NonNull TextView tvProgress, @NonNull ImageView ivStartOrStop, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.activeDownloadCardView = activeDownloadCardView;
    this.imageView = imageView;
    this.title = title;
    this.author = author;
    this.duration = duration;
    this.hint = hint;
    this.progress = progress;
    this.tvProgress = tvProgress;
    this.ivStartOrStop = ivStartOrStop;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalVideoItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalVideoItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned rather than the parent. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.local_video_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalVideoItemCardBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break leaves id set to that view's id, and later ids are not
    // checked. For example, if title is missing, image_view was already found and the message
    // names title.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.iv_start_or_stop;
      ImageView ivStartOrStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStartOrStop == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView assumes the layout's top view is a card. Any other
      // type throws ClassCastException here.
      return new LocalVideoItemCardBinding((MaterialCardView) rootView, (MaterialCardView) rootView, imageView, title, author, duration, hint, progress, tvProgress, ivStartOrStop, ivDelete);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The error
    // is thrown as a NullPointerException, not returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
