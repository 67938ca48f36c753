package com.dralelio.iflytube.player.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The seek bar of the player's own controls. */
public class YouTubePlayerSeekBar extends LinearLayout {
  /**
   * The two-argument constructor lets the view be inflated from XML.
   */
  public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
