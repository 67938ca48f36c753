package com.dralelio.iflytube.ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dralelio.iflytube.R;

/** The search box of the home search page: one line of text sent with the keyboard's search key. */
public class SearchView extends FrameLayout {
  public final EditText editText;

  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    editText = new EditText(context);
    // Single-line is needed so the keyboard shows the search action instead of a newline key.
    editText.setSingleLine(true);
    editText.setHint(R.string.search_hint);
    // This only sets the key. Handling the search is left to an editor action listener on
    // editText.
    editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }
}
