package com.dralelio.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A text view with compound drawables beside its text. */
public class DrawableTextView extends AppCompatTextView {
  /**
   * Only the two-argument constructor is declared, the one layout inflation uses.
   */
  public DrawableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
