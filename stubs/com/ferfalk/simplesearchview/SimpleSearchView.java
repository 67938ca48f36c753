// Stand-in for the SimpleSearchView library (not served here): a plain search bar view. It stays
// hidden until showSearch; the keyboard's action key submits the text and hides the bar again.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SimpleSearchView extends FrameLayout {
  public interface OnQueryTextListener {
    boolean onQueryTextSubmit(String query);

    boolean onQueryTextChange(String newText);

    boolean onQueryTextCleared();
  }

  private final EditText searchEditText;
  private OnQueryTextListener listener;

  public SimpleSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    searchEditText = new EditText(context);
    // The library's own id, merged into the app's resources.
    searchEditText.setId(getResources().getIdentifier("searchEditText", "id", context.getPackageName()));
    searchEditText.setSingleLine(true);
    addView(searchEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    setVisibility(View.GONE);
    searchEditText.setOnEditorActionListener((view, actionId, event) -> {
      String query = searchEditText.getText().toString();
      if (listener != null && !listener.onQueryTextSubmit(query)) {
        setVisibility(View.GONE);
      }
      return true;
    });
    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        if (listener == null) return;
        if (s.length() == 0) listener.onQueryTextCleared();
        else listener.onQueryTextChange(s.toString());
      }
    });
  }

  public void setHint(CharSequence hint) {
    searchEditText.setHint(hint);
  }

  public void setOnQueryTextListener(OnQueryTextListener listener) {
    this.listener = listener;
  }

  /**
   * The animate flag is ignored in this stub and the bar simply becomes visible and takes focus,
   * whereas the library reveals the bar with an animation when it is true.
   */
  public void showSearch(boolean animate) {
    setVisibility(View.VISIBLE);
    searchEditText.requestFocus();
  }

  public void setQuery(CharSequence query) {
    searchEditText.setText(query);
    searchEditText.setSelection(searchEditText.length());
  }
}
