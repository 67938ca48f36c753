package com.dralelio.iflytube.ui.trimmer.seekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The trimmer's single-thumb seek bar. */
public class CrystalSeekbar extends View {
  public CrystalSeekbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
