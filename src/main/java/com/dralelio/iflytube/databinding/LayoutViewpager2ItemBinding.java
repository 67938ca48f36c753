/*
 * Gives typed access to the views of the layout_viewpager2_item layout, a FrameLayout holding a
 * YouTubePlayerView from the android-youtube-player library and a thumbnail ImageView. inflate
 * builds the tree and hands the root to bind. bind finds the two children by id and builds the
 * binding. The fields are final, so one binding always refers to the same player and thumbnail
 * views.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dralelio.iflytube.R;

public final class LayoutViewpager2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final ImageView youtubeThumbnail;

  private LayoutViewpager2ItemBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView youtubePlayerView, @NonNull ImageView youtubeThumbnail) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_viewpager2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.youtube_player_view;
      // The cast assumes the view with this id is a YouTubePlayerView. A view of another type
      // under this id throws ClassCastException rather than the missing-view exception.
      YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      id = R.id.youtube_thumbnail;
      ImageView youtubeThumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (youtubeThumbnail == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after both children were found.
      return new LayoutViewpager2ItemBinding((FrameLayout) rootView, youtubePlayerView,
          youtubeThumbnail);
    }
    // id holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
