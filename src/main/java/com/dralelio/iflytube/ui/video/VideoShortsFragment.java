/*
 * Shows one short video page: a Glide-loaded thumbnail covering an embedded YouTube player, both
 * built from the ResultItem passed in the arguments under "mResultItem". onViewCreated reads the
 * item, starts the thumbnail load, ties the player view to the fragment lifecycle and initializes
 * the player with its native controls off. When the player is ready, a listener attaches a custom
 * shorts UI with the title and a download listener, then loads the video by ID and plays or pauses
 * it according to isVideoPlaying. A view-lifecycle observer updates that flag on resume and pause.
 * The thumbnail is hidden once buffering starts, and an ended video is seeked to zero and replayed
 * so it loops.
 */
package com.dralelio.iflytube.ui.video;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerImpl;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.database.models.ResultItem;
import com.dralelio.iflytube.database.viewmodel.DownloadViewModel;
import com.dralelio.iflytube.player.ui.DefaultShortsPlayerUiController;
import com.dralelio.iflytube.ui.dialog.ConfirmClickListener;
import com.dralelio.iflytube.util.InfoUtil;

import kotlin.jvm.internal.Intrinsics;

public final class VideoShortsFragment extends Fragment {

  /**
   * Assigned in onCreateView; each later read checks for null and throws an uninitialized-property
   * error if it is missing.
   */
  public YouTubePlayerView youtubePlayerView;
  public ImageView youtubeThumbnail;
  /**
   * Null until the first onReady, which is the only call that assigns it; the pause and resume
   * handlers skip the player while it is null.
   */
  public YouTubePlayer youTubePlayer;

  public InfoUtil infoUtil;
  /**
   * True only after a resume while the fragment is visible and the player exists; false after any
   * pause. onReady reads it to choose play or pause after loading.
   */
  public boolean isVideoPlaying;
  /**
   * Set in onViewCreated from the fragment arguments; later reads throw if it was never assigned.
   */
  public ResultItem mResultItem;

  public DownloadViewModel downloadViewModel;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // One layout holds both the player view and the thumbnail image; attachToRoot is false because
    // the fragment adds the returned view itself.
    View view = inflater.inflate(R.layout.layout_viewpager2_item, container, false);


    youtubePlayerView = (YouTubePlayerView) view.findViewById(R.id.youtube_player_view);
    youtubeThumbnail = (ImageView) view.findViewById(R.id.youtube_thumbnail);
    return view;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    YouTubePlayerView youtubePlayerView = this.youtubePlayerView;
    if (youtubePlayerView == null) {
      Intrinsics
              .throwUninitializedPropertyAccessException("youtubePlayerView");
      throw null;
    }
    // The player view is released here and also in onDestroyView, whichever callback runs.
    youtubePlayerView.release();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    YouTubePlayerView youtubePlayerView = this.youtubePlayerView;
    if (youtubePlayerView == null) {
      Intrinsics
              .throwUninitializedPropertyAccessException("youtubePlayerView");
      throw null;
    }
    youtubePlayerView.release();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {

    // Both branches read the argument the same way, with an unchecked cast to ResultItem.
    ResultItem resultItem;
    if (Build.VERSION.SDK_INT >= 33) {
      Bundle arguments = this.getArguments();
      resultItem = arguments != null ? (ResultItem) arguments
              .getParcelable("mResultItem") : null;
    } else {
      Bundle arguments = this.getArguments();
      resultItem = arguments != null ? (ResultItem) arguments
              .getParcelable("mResultItem") : null;
    }
    // With no item the activity is asked to go back, but this method keeps running, and the first
    // read of mResultItem below throws if it was never assigned.
    if (resultItem != null) {
      mResultItem = resultItem;
    } else {
      ComponentActivity activity = this.getActivity();
      if (activity != null) {
        activity.onBackPressed();
      }
    }

    // requireContext throws if the fragment is not attached, before any player or Glide work
    // starts.
    Context context = requireContext();

    infoUtil = new InfoUtil(context);
    downloadViewModel = new ViewModelProvider(this).get(DownloadViewModel.class);

    if (this.getContext() == null) {
      throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
    } else {
      // The request manager follows this fragment's lifecycle, so the thumbnail load is stopped
      // when the fragment stops or is destroyed.
      RequestManager manager = Glide.with(this);
      RequestBuilder thumbnailRequest;
      if (mResultItem != null) {
        thumbnailRequest = manager.load(mResultItem.getThumb());
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("mResultItem");
        throw null;
      }

      ImageView thumbnailView;
      if (youtubeThumbnail != null) {
        thumbnailView = youtubeThumbnail;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("youtubeThumbnail");
        throw null;
      }

      // The thumbnail is shown first and stays visible until the player reports buffering.
      thumbnailRequest.into(thumbnailView);
      Lifecycle lifecycle = this.getLifecycle();
      YouTubePlayerView playerView;
      if (youtubePlayerView != null) {
        playerView = youtubePlayerView;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayerView");
        throw null;
      }

      // Registering the player view as an observer of the fragment lifecycle lets the player
      // library react to lifecycle events on its own.
      lifecycle.addObserver(playerView);
      AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
        public void onReady(YouTubePlayer youTubePlayer) {

          // Later ready callbacks keep the first player reference.
          if (VideoShortsFragment.this.youTubePlayer == null) {
            VideoShortsFragment.this.youTubePlayer = youTubePlayer;
          }

          // The hide functions run in the player's web view before the custom UI is attached,
          // removing parts of the embedded page that the shorts UI replaces.
          WebView webView = ((YouTubePlayerImpl) youTubePlayer).webView;
          Object[] args = new Object[0];
          ((YouTubePlayerImpl) youTubePlayer).invoke(webView, "hideVideoTitle", args);

          args = new Object[0];
          ((YouTubePlayerImpl) youTubePlayer).invoke(webView, "hideVideoElements", args);
          ((YouTubePlayerImpl) youTubePlayer).invoke(webView, "hideTabletPopup");

          DefaultShortsPlayerUiController customPlayerUi;
          YouTubePlayerView youtubePlayerView = VideoShortsFragment.this.youtubePlayerView;
          if (youtubePlayerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayerView");
            throw null;
          }

          // The controller builds its views around this player view and player; its rootView is
          // installed as the custom UI below.
          customPlayerUi = new DefaultShortsPlayerUiController(youtubePlayerView, youTubePlayer);

          String videoTitle;
          ResultItem item = mResultItem;
          if (item != null) {
            videoTitle = item.getTitle();
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mResultItem");
            throw null;
          }
          customPlayerUi.videoTitle.setText(videoTitle);
          customPlayerUi.onDownloadVideoButtonClickListener = new
                  ConfirmClickListener(VideoShortsFragment.this, 25);

          // The field is read again here, and any missing value is reported under the field's own
          // name.
          youtubePlayerView = VideoShortsFragment.this.youtubePlayerView;
          if (youtubePlayerView != null) {
            youtubePlayerView.setCustomPlayerUi(customPlayerUi.rootView);
            if (infoUtil != null) {
              // Only the video ID taken from the item's URL is passed, with a start time of 0
              // seconds.
              if (mResultItem != null) {
                ((YouTubePlayerImpl) youTubePlayer).invoke(webView, "loadVideo",
                        InfoUtil.getIDFromYoutubeURL(mResultItem.getUrl()), 0.0F);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("mResultItem");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("infoUtil");
              throw null;
            }

            // Because onResume sets the flag only once a player exists, a page that resumes before
            // the player is ready reaches this point with false and starts paused.
            if (isVideoPlaying) {
              ((YouTubePlayerImpl) youTubePlayer).play();
            } else {
              ((YouTubePlayerImpl) youTubePlayer).pause();
            }

          } else {
            Intrinsics.throwUninitializedPropertyAccessException("youtubePlayerView");
            throw null;
          }
        }

        public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {

          // Only the buffering and ended states are handled; every other state is ignored.
          switch (state) {
            // The first buffering event hides the thumbnail for good; nothing here makes it
            // visible again.
            case BUFFERING:
              ImageView thumbnail = youtubeThumbnail;
              if (thumbnail != null) {
                thumbnail.setVisibility(View.GONE);
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("youtubeThumbnail");
                throw null;
              }
              break;
            // ENDED is the last case, so it needs no break.
            case ENDED:
              // Loop the video from the start
              ((YouTubePlayerImpl) youTubePlayer).seekTo(0.0F);
              ((YouTubePlayerImpl) youTubePlayer).play();
          }

        }
      };
      IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();

      // A controls value of 0 turns off the iframe's own controls, so only the custom shorts UI
      // handles input.
      optionsBuilder.addInt(0, "controls");

      IFramePlayerOptions options = new IFramePlayerOptions(optionsBuilder.builderOptions);
      YouTubePlayerView initPlayerView = youtubePlayerView;
      if (youtubePlayerView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("youtubePlayerView");
        throw null;
      } else {
        // Initialization returns before the player is ready; onReady runs later, once the embedded
        // player has loaded.
        initPlayerView.initialize(listener, options);
        // The observer follows the view lifecycle rather than the fragment lifecycle, so it ends
        // when this view is destroyed.
        this.getViewLifecycleOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
          public void onCreate(LifecycleOwner owner) {
          }

          public void onDestroy(LifecycleOwner owner) {
          }

          // The flag is cleared even while no player exists, so a later onReady pauses the video.
          public void onPause(LifecycleOwner owner) {
            isVideoPlaying = false;
            if (youTubePlayer != null) {
              ((YouTubePlayerImpl) youTubePlayer).pause();
            }

          }

          // Playback resumes only while the fragment is visible. This keeps an off-screen page
          // from starting when its host resumes.
          public void onResume(LifecycleOwner owner) {
            if (isVisible() && youTubePlayer != null) {
              isVideoPlaying = true;
              ((YouTubePlayerImpl) youTubePlayer).play();
            }

          }

          public void onStart(LifecycleOwner owner) {
          }

          public void onStop(LifecycleOwner owner) {
          }
        });
      }
    }
  }
}
