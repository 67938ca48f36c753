/*
 * Material single-thumb slider subclass that passes its context and XML attributes straight to
 * Slider, adding no behaviour.
 */
package com.dralelio.iflytube.ui.trimmer.seekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.slider.Slider;

/** The trimmer's single-thumb seek bar. */
public class CrystalSeekbar extends Slider {
  public CrystalSeekbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
