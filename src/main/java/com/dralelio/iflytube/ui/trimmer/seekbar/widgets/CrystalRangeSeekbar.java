package com.dralelio.iflytube.ui.trimmer.seekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The trimmer's two-thumb range seek bar. */
public class CrystalRangeSeekbar extends View {
  public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
