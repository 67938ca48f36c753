// Stand-in for android-youtube-player's view (an IFrame renderer): it draws nothing but the custom
// controls it is given, and hands the listener a player that reports states when told to play.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
  private YouTubePlayerImpl player;

  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void initialize(YouTubePlayerListener listener, IFramePlayerOptions options) {
    if (player != null) {
      throw new IllegalStateException("This YouTubePlayerView has already been initialized.");
    }
    // The options are ignored here, whereas the library hands them to its player page.
    player = new YouTubePlayerImpl(new WebView(getContext()));
    player.addListener(listener);
    player.ready();
  }

  public YouTubePlayerImpl getPlayer() {
    return player;
  }

  public View setCustomPlayerUi(View view) {
    removeAllViews();
    addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    return view;
  }

  /**
   * Only drops the player here, so a later initialize works again, whereas the library's release
   * also removes and destroys the player's WebView.
   */
  public void release() {
    player = null;
  }

  @Override
  public void onResume(@NonNull LifecycleOwner owner) {
    if (player != null) {
      player.play();
    }
  }

  @Override
  public void onStop(@NonNull LifecycleOwner owner) {
    if (player != null) {
      player.pause();
    }
  }

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    release();
  }
}
