/*
 * Holds typed references to the views of the ayp_default_player_ui layout, so callers do not have
 * to look each one up. Both inflate overloads inflate that layout and pass its root to bind, and a
 * caller can also pass an existing root to bind directly. bind looks up fifteen child views by id
 * in a fixed order and stops at the first one it cannot find, throwing an exception that carries
 * that view's resource name. Only when every lookup succeeds does bind reach the private
 * constructor, and because all fields are final, an instance keeps the same views for its whole
 * life.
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
import com.dralelio.iflytube.player.ui.views.YouTubePlayerSeekBar;

public final class AypDefaultPlayerUiBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the root to FrameLayout, so a layout
   * whose top element is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout controlsContainer;

  @NonNull
  public final ImageView customActionLeftButton;

  @NonNull
  public final ImageView customActionRightButton;

  /**
   * Typed as plain View, like dropShadowTop and panel, so bind applies no cast and accepts a view
   * of any class with this id.
   */
  @NonNull
  public final View dropShadowBottom;

  @NonNull
  public final View dropShadowTop;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final View panel;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView subtitleButton;

  @NonNull
  public final TextView videoTitle;

  /**
   * bind casts the found view to the app's own YouTubePlayerSeekBar, so a view with this id of any
   * other class throws a ClassCastException.
   */
  @NonNull
  public final YouTubePlayerSeekBar youtubePlayerSeekbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private AypDefaultPlayerUiBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout controlsContainer, @NonNull ImageView customActionLeftButton,
      @NonNull ImageView customActionRightButton, @NonNull View dropShadowBottom,
      @NonNull View dropShadowTop, @NonNull ImageView fullscreenButton,
      @NonNull LinearLayout layoutTop, @NonNull ImageView menuButton, @NonNull View panel,
      @NonNull ImageView playPauseButton, @NonNull ProgressBar progress,
      @NonNull ImageView subtitleButton, @NonNull TextView videoTitle,
      @NonNull YouTubePlayerSeekBar youtubePlayerSeekbar) {
    this.rootView = rootView;
    this.back = back;
    this.controlsContainer = controlsContainer;
    this.customActionLeftButton = customActionLeftButton;
    this.customActionRightButton = customActionRightButton;
    this.dropShadowBottom = dropShadowBottom;
    this.dropShadowTop = dropShadowTop;
    this.fullscreenButton = fullscreenButton;
    this.layoutTop = layoutTop;
    this.menuButton = menuButton;
    this.panel = panel;
    this.playPauseButton = playPauseButton;
    this.progress = progress;
    this.subtitleButton = subtitleButton;
    this.videoTitle = videoTitle;
    this.youtubePlayerSeekbar = youtubePlayerSeekbar;
  }

  /**
   * Returns the FrameLayout passed to bind. It is the view a caller must add to a hierarchy when
   * inflate was called with attachToParent set to false.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the layout parameters on the XML root and nothing
   * is attached.
   */
  @NonNull
  public static AypDefaultPlayerUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AypDefaultPlayerUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to build layout parameters.
    // Attaching is left to the addView below, which keeps root pointing at the layout's own top
    // view instead of the parent.
    View root = inflater.inflate(R.layout.ayp_default_player_ui, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. A null parent works only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AypDefaultPlayerUiBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block, skips the return and reaches the throw
    // below. For example, if fullscreen_button is absent, id is R.id.fullscreen_button when the
    // break runs, and the lookups from layout_top onward never run.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches only below the root, not the root itself, and
      // returns null on no match. The cast throws a ClassCastException if the match is not an
      // ImageView.
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.controls_container;
      RelativeLayout controlsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.custom_action_left_button;
      ImageView customActionLeftButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customActionLeftButton == null) {
        break missingId;
      }

      id = R.id.custom_action_right_button;
      ImageView customActionRightButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customActionRightButton == null) {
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

      id = R.id.fullscreen_button;
      ImageView fullscreenButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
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

      id = R.id.subtitle_button;
      ImageView subtitleButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleButton == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.youtube_player_seekbar;
      YouTubePlayerSeekBar youtubePlayerSeekbar =
          (YouTubePlayerSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerSeekbar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast only here, so a root that
      // is not a FrameLayout is caught after every child has been found.
      return new AypDefaultPlayerUiBinding((FrameLayout) rootView, back, controlsContainer,
          customActionLeftButton, customActionRightButton, dropShadowBottom, dropShadowTop,
          fullscreenButton, layoutTop, menuButton, panel, playPauseButton, progress, subtitleButton,
          videoTitle, youtubePlayerSeekbar);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a returned binding always holds every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
