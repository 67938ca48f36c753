/*
 * Binds the views of the ayp_default_shorts_player_ui layout to typed final fields. The inflate
 * overloads inflate the layout and pass its root to bind, which looks up eleven children by id in
 * a fixed order. The first child that is not found ends the lookups and raises an exception naming
 * that id. A binding is built only when all eleven are present, with the root cast to FrameLayout.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;
import com.dralelio.iflytube.player.ui.views.YouTubeShortsPlayerSeekBar;

public final class AypDefaultShortsPlayerUiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that was handed to bind, after the cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout controlsContainer;

  @NonNull
  public final ImageView downloadVideo;

  /**
   * Kept as plain View, as are dropShadowTop and panel, so any view class with this id passes bind
   * without a cast.
   */
  @NonNull
  public final View dropShadowBottom;

  @NonNull
  public final View dropShadowTop;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View panel;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView videoTitle;

  /**
   * Its type is YouTubeShortsPlayerSeekBar rather than the seek bar type used by the non-shorts
   * binding. A layout that supplies the other class under this id fails the cast in bind.
   */
  @NonNull
  public final YouTubeShortsPlayerSeekBar youtubePlayerSeekbar;

  /**
   * Only bind calls this, and only after all eleven lookups have returned non-null views.
   */
  private AypDefaultShortsPlayerUiBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout controlsContainer, @NonNull ImageView downloadVideo,
      @NonNull View dropShadowBottom, @NonNull View dropShadowTop,
      @NonNull LinearLayout layoutTop, @NonNull View panel, @NonNull ImageView playPauseButton,
      @NonNull ProgressBar progress, @NonNull TextView videoTitle,
      @NonNull YouTubeShortsPlayerSeekBar youtubePlayerSeekbar) {
    this.rootView = rootView;
    this.back = back;
    this.controlsContainer = controlsContainer;
    this.downloadVideo = downloadVideo;
    this.dropShadowBottom = dropShadowBottom;
    this.dropShadowTop = dropShadowTop;
    this.layoutTop = layoutTop;
    this.panel = panel;
    this.playPauseButton = playPauseButton;
    this.progress = progress;
    this.videoTitle = videoTitle;
    this.youtubePlayerSeekbar = youtubePlayerSeekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's XML layout parameters are dropped and the view is not attached
   * anywhere.
   */
  @NonNull
  public static AypDefaultShortsPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AypDefaultShortsPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches the view itself. Attaching happens only through
    // the explicit addView, so the returned root stays the layout's own top view.
    View root = inflater.inflate(R.layout.ayp_default_shorts_player_ui, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AypDefaultShortsPlayerUiBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the code after the block knows which view was missing.
    int id;
    // Any break leaves this block past the return, which leads to the throw. A layout missing only
    // download_video, for example, breaks on the third lookup with id equal to
    // R.id.download_video.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.controls_container;
      RelativeLayout controlsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.download_video;
      ImageView downloadVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadVideo == null) {
        break missingId;
      }

      id = R.id.drop_shadow_bottom;
      View dropShadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowBottom == null) {
        break missingId;
      }

      id = R.id.drop_shadow_top;
      View dropShadowTop = ViewBindings.findChildViewById(rootView, id);
      if (dropShadowTop == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.panel;
      View panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.youtube_player_seekbar;
      // A match of the wrong class throws a ClassCastException here instead of being reported as
      // missing.
      YouTubeShortsPlayerSeekBar youtubePlayerSeekbar =
          (YouTubeShortsPlayerSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekbar == null) {
        break missingId;
      }

      // Runs only when every lookup has found its view. The FrameLayout cast on the root happens
      // last.
      return new AypDefaultShortsPlayerUiBinding((FrameLayout) rootView, back, controlsContainer,
          downloadVideo, dropShadowBottom, dropShadowTop, layoutTop, panel, playPauseButton,
          progress, videoTitle, youtubePlayerSeekbar);
    }
    // Builds the message from the id's resource name. An id with no name makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
