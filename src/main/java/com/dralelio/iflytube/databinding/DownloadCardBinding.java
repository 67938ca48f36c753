/*
 * Gives typed access to the download_card layout: a MaterialCardView root and twelve public view
 * fields, of which eleven are found by id and one, downloadCardView, is the root itself. Callers
 * go through either inflate method, which ends in bind, or pass an already inflated card to bind
 * directly. bind checks each child in turn and throws naming the first missing id. All fields are
 * final and set once by the private constructor.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class DownloadCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Barrier is a ConstraintLayout helper view; it is still bound like any other child and must be
   * present, or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView codec;

  /**
   * Refers to the same object as rootView; bind takes it from a cast of the root, not from a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final MaterialCardView downloadCardView;

  @NonNull
  public final ConstraintLayout downloadItemData;

  @NonNull
  public final ShapeableImageView downloadsImageView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView formatNote;

  /**
   * The declared type, ScrollView, is what the layout view with this id must be an instance of for
   * bind to succeed.
   */
  @NonNull
  public final ScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView title;

  private DownloadCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton actionButton, @NonNull Barrier barrier, @NonNull TextView codec,
      @NonNull MaterialCardView downloadCardView, @NonNull ConstraintLayout downloadItemData,
      @NonNull ShapeableImageView downloadsImageView, @NonNull TextView duration,
      @NonNull TextView fileSize, @NonNull TextView formatNote,
      @NonNull ScrollView horizontalScrollView, @NonNull ImageView ivDelete,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.barrier = barrier;
    this.codec = codec;
    this.downloadCardView = downloadCardView;
    this.downloadItemData = downloadItemData;
    this.downloadsImageView = downloadsImageView;
    this.duration = duration;
    this.fileSize = fileSize;
    this.formatNote = formatNote;
    this.horizontalScrollView = horizontalScrollView;
    this.ivDelete = ivDelete;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so the call returns the card itself; with true, LayoutInflater
    // would return the parent, and bind would receive the parent instead of the card.
    View root = inflater.inflate(R.layout.download_card, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.codec;
      TextView codec = ViewBindings.findChildViewById(rootView, id);
      if (codec == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a MaterialCardView throws
      // ClassCastException here, before download_item_data and the later children are checked.
      MaterialCardView downloadCardView = (MaterialCardView) rootView;

      id = R.id.download_item_data;
      ConstraintLayout downloadItemData = ViewBindings.findChildViewById(rootView, id);
      if (downloadItemData == null) {
        break missingId;
      }

      id = R.id.downloads_image_view;
      ShapeableImageView downloadsImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadsImageView == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.format_note;
      TextView formatNote = ViewBindings.findChildViewById(rootView, id);
      if (formatNote == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      ScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time, so rootView and downloadCardView hold the same reference.
      return new DownloadCardBinding((MaterialCardView) rootView, actionButton, barrier, codec,
          downloadCardView, downloadItemData, downloadsImageView, duration, fileSize, formatNote,
          horizontalScrollView, ivDelete, title);
    }
    // Example: if title alone is missing, every earlier lookup succeeds, id ends as R.id.title,
    // and the exception message ends with the full resource name that getResourceName returns for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
