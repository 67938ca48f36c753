/*
 * Gives typed access to the twenty required child views of the video_layout_cover layout under a
 * RelativeLayout root. These include image views, text views, progress and seek bars, linear and
 * frame layouts, and two custom views from the moe.codeest.enviews library. inflate builds the
 * hierarchy and delegates to bind. bind looks up each child in field order and either builds the
 * binding through the private constructor or throws, naming the first child it could not find.
 * Since bind alone creates instances, every public field of a returned binding is non-null.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class VideoLayoutCoverBinding implements ViewBinding {

  /**
   * bind casts the view it is given instead of searching for it, so the layout's top-level element
   * must be a RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView back;

  @NonNull public final ImageView backTiny;

  @NonNull public final ProgressBar bottomProgressbar;

  @NonNull public final TextView current;

  @NonNull public final TextView definition;

  @NonNull public final ImageView fullscreen;

  @NonNull public final LinearLayout layoutBottom;

  @NonNull public final LinearLayout layoutTop;

  /**
   * The loading and start fields use ENDownloadView and ENPlayView from the enviews library. The
   * layout must declare these exact types, or the casts in bind fail with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull public final ENDownloadView loading;

  @NonNull public final ImageView lockScreen;

  @NonNull public final ImageView next;

  @NonNull public final ImageView previous;

  @NonNull public final SeekBar progress;

  @NonNull public final ImageView smallClose;

  @NonNull public final ENPlayView start;

  @NonNull public final FrameLayout surfaceContainer;

  /**
   * thumb is a RelativeLayout container and thumbImage is a separate ImageView with its own id.
   * Each is looked up independently, so the layout must give both an id.
   */
  @NonNull public final RelativeLayout thumb;

  @NonNull public final ImageView thumbImage;

  @NonNull public final TextView title;

  @NonNull public final TextView total;

  /**
   * Private, so the only path to an instance is bind, after all twenty lookups have succeeded. The
   * parameter order matches the field order and the order of the lookups.
   */
  private VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull TextView definition, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull ImageView next,
      @NonNull ImageView previous, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ENPlayView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.definition = definition;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.next = next;
    this.previous = previous;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params without adding the view. The addView below attaches it only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each of the twenty searches. A null result breaks straight to
    // the error path, so later lookups are skipped and id keeps the failing id.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = (ENDownloadView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = (ENPlayView) ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // For example, if every view through start is present but surface_container is absent, id
      // holds R.id.surface_container when the break fires. thumb, thumbImage, title and total are
      // then never looked up.
      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Every child is non-null at this point. The root is cast, not looked up, so a
      // non-RelativeLayout root throws a ClassCastException here.
      return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, definition, fullscreen, layoutBottom, layoutTop, loading,
          lockScreen, next, previous, progress, smallClose, start, surfaceContainer, thumb,
          thumbImage, title, total);
    }
    // Runs only after a break. getResourceName maps the stored id to its resource name, so the
    // NullPointerException message names the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
