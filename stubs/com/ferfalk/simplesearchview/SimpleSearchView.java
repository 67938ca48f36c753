// Stand-in for the SimpleSearchView library (not served here): a plain search bar view.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleSearchView extends FrameLayout {
  public SimpleSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
