package com.dralelio.iflytube.ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The search box of the home search page. */
public class SearchView extends FrameLayout {
  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
