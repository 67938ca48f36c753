/*
 * Binds the playlist item layout: a ConstraintLayout root plus seven child views looked up by id,
 * all held in final fields. playlistCardConstraintLayout is the root itself rather than a child.
 * inflate creates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up the child ids in a fixed order and throws, naming the first one absent.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class PlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout downloadCardView;

  @NonNull
  public final ConstraintLayout downloadItemData;

  @NonNull
  public final ShapeableImageView downloadsImageView;

  @NonNull
  public final TextView duration;

  /**
   * The same instance as rootView, exposed as a public field; rootView itself is private and
   * reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout playlistCardConstraintLayout;

  @NonNull
  public final TextView title;

  private PlaylistItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull CheckBox checkBox, @NonNull FrameLayout downloadCardView,
      @NonNull ConstraintLayout downloadItemData, @NonNull ShapeableImageView downloadsImageView,
      @NonNull TextView duration, @NonNull ConstraintLayout playlistCardConstraintLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.checkBox = checkBox;
    this.downloadCardView = downloadCardView;
    this.downloadItemData = downloadItemData;
    this.downloadsImageView = downloadsImageView;
    this.duration = duration;
    this.playlistCardConstraintLayout = playlistCardConstraintLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root is what gets bound even when parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.playlist_item, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.download_card_view;
      FrameLayout downloadCardView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadCardView == null) {
        break missingId;
      }

      id = R.id.download_item_data;
      ConstraintLayout downloadItemData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadItemData == null) {
        break missingId;
      }

      id = R.id.downloads_image_view;
      ShapeableImageView downloadsImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsImageView == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // No lookup here because this view is the root itself, so this step never takes the
      // missing-id path; a root that is not a ConstraintLayout throws ClassCastException before
      // title is looked up.
      ConstraintLayout playlistCardConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PlaylistItemBinding((ConstraintLayout) rootView, author, checkBox, downloadCardView,
          downloadItemData, downloadsImageView, duration, playlistCardConstraintLayout, title);
    }
    // Example: if author, checkBox and the three download views are found but duration is not, id
    // is R.id.duration and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
