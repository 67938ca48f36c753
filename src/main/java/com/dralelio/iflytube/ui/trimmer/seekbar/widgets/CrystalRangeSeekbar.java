package com.dralelio.iflytube.ui.trimmer.seekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.slider.RangeSlider;

/** The trimmer's two-thumb range seek bar: the start and end of the part kept. */
public class CrystalRangeSeekbar extends RangeSlider {
  /**
   * The two-argument constructor lets the view be inflated from an XML layout.
   */
  public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
