/*
 * Declares the data-binding class for activity_video_details: fourteen public view fields, each
 * set once by the constructor, plus static inflate and bind entry points. The three plain
 * overloads pass a null binding component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding's inflateInternal or bind and return the result typed as this class. Callers
 * read the views through the fields after inflation.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dralelio.iflytube.R;

/**
 * Binding for activity_video_details, holding one field per view with an id plus the root
 * container.
 */
public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNextPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView upNextRecyclerview;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  @NonNull
  public final ImageView youtubeThumbnail;

  /**
   * The first three arguments go straight to ViewDataBinding. Each view argument is stored in the
   * final field of the same name, so the fields never change after construction.
   */
  public ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDownload, Button btnRetry, ConstraintLayout clContainer, LinearLayout errorLayout,
      Guideline guideline2, ProgressBar loadingProgressBar, NestedScrollView nestedScrollView,
      TextView tvAuthor, TextView tvError, TextView tvNextPlay, TextView tvTitle,
      RecyclerView upNextRecyclerview, YouTubePlayerView youtubePlayerView, ImageView youtubeThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.btnRetry = btnRetry;
    this.clContainer = clContainer;
    this.errorLayout = errorLayout;
    this.guideline2 = guideline2;
    this.loadingProgressBar = loadingProgressBar;
    this.nestedScrollView = nestedScrollView;
    this.tvAuthor = tvAuthor;
    this.tvError = tvError;
    this.tvNextPlay = tvNextPlay;
    this.tvTitle = tvTitle;
    this.upNextRecyclerview = upNextRecyclerview;
    this.youtubePlayerView = youtubePlayerView;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null component to the overload that inflates without a parent and never attaches.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    // Binds an already inflated view, supplying a null component.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects what is inflated, and the explicit type argument types the result as
    // this class.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and attachToRoot false, so the returned root
    // stands alone until the caller adds it somewhere.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the general binding type, so the cast narrows it to this
    // class.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
