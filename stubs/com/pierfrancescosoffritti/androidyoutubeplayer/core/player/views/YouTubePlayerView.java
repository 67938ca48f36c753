// Stand-in for the android-youtube-player view (an IFrame renderer): it draws nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {
  public YouTubePlayerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
