package com.dralelio.iflytube.player.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The seek bar of the Shorts player's controls. */
public class YouTubeShortsPlayerSeekBar extends LinearLayout {
  /**
   * The two-argument constructor lets the view be inflated from XML.
   */
  public YouTubeShortsPlayerSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
