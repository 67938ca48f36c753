/*
 * Holds typed references to the views of the home_result_item layout, whose top view is a
 * ConstraintLayout, with nine required descendants, among them a card, two buttons and a progress
 * indicator. inflate builds the tree and passes its root to bind, which looks up each descendant
 * by id in a fixed order. bind returns a binding only when all nine are found and otherwise throws
 * naming the first missing id. The private constructor sets every final field once and is called
 * only from bind.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dralelio.iflytube.R;

public final class HomeResultItemBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to this type, so a root of another
   * type is rejected there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialButton downloadMusic;

  @NonNull
  public final LinearProgressIndicator downloadProgress;

  @NonNull
  public final MaterialButton downloadVideo;

  @NonNull
  public final TextView duration;

  /**
   * Found by id among the descendants, so unlike the root it is a separate object from what
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView resultCardView;

  @NonNull
  public final AppCompatImageView resultImageView;

  @NonNull
  public final TextView resultTitle;

  private HomeResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull TextView date, @NonNull MaterialButton downloadMusic,
      @NonNull LinearProgressIndicator downloadProgress, @NonNull MaterialButton downloadVideo,
      @NonNull TextView duration, @NonNull MaterialCardView resultCardView,
      @NonNull AppCompatImageView resultImageView, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.author = author;
    this.date = date;
    this.downloadMusic = downloadMusic;
    this.downloadProgress = downloadProgress;
    this.downloadVideo = downloadVideo;
    this.duration = duration;
    this.resultCardView = resultCardView;
    this.resultImageView = resultImageView;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout params; the view is attached by
    // hand just after, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks straight to the throw with id still holding the id just tried.
    // Example: if download_progress is missing, author, date and download_music are found first,
    // id is R.id.download_progress, and the message ends with that resource name, while
    // download_video and later ids are never checked.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.download_music;
      MaterialButton downloadMusic = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadMusic == null) {
        break missingId;
      }

      id = R.id.download_progress;
      // The result is cast to its declared type; a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      LinearProgressIndicator downloadProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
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

      id = R.id.result_card_view;
      MaterialCardView resultCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (resultCardView == null) {
        break missingId;
      }

      id = R.id.result_image_view;
      AppCompatImageView resultImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point rather than earlier.
      return new HomeResultItemBinding((ConstraintLayout) rootView, author, date, downloadMusic,
          downloadProgress, downloadVideo, duration, resultCardView, resultImageView, resultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
