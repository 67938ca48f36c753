/*
 * Holds typed references to the views of the home_so_search_view layout, a LinearLayout root with
 * seven required descendants, including two scroll views and a flow layout from the nex3z library.
 * The two-argument inflate builds the tree and passes its root to bind. bind looks up each
 * descendant by id in a fixed order and returns a binding only if all seven are found; otherwise
 * it throws naming the first id it missed. The private constructor sets every final field once and
 * is called only from bind.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;
import com.dralelio.base.widget.DrawableTextView;
import com.dralelio.iflytube.R;

public final class HomeSoSearchViewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts to it only after every lookup
   * succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only casts to this type, so the view under this id must be this class or a subclass, or
   * ClassCastException follows.
   */
  @NonNull
  public final DrawableTextView dtvClearHistory;

  @NonNull
  public final ConstraintLayout linkYouCopied;

  @NonNull
  public final FlowLayout searchHistoryFlowLayout;

  /**
   * The scroll views are bound separately from the flow and linear layouts, each under its own
   * required id, so removing any one of them makes bind throw.
   */
  @NonNull
  public final ScrollView searchHistoryScrollView;

  @NonNull
  public final LinearLayout searchSuggestionsLinearLayout;

  @NonNull
  public final ScrollView searchSuggestionsScrollView;

  @NonNull
  public final TextView suggestionText;

  private HomeSoSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView dtvClearHistory, @NonNull ConstraintLayout linkYouCopied,
      @NonNull FlowLayout searchHistoryFlowLayout, @NonNull ScrollView searchHistoryScrollView,
      @NonNull LinearLayout searchSuggestionsLinearLayout,
      @NonNull ScrollView searchSuggestionsScrollView, @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.dtvClearHistory = dtvClearHistory;
    this.linkYouCopied = linkYouCopied;
    this.searchHistoryFlowLayout = searchHistoryFlowLayout;
    this.searchHistoryScrollView = searchHistoryScrollView;
    this.searchSuggestionsLinearLayout = searchSuggestionsLinearLayout;
    this.searchSuggestionsScrollView = searchSuggestionsScrollView;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSoSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSoSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params; the view is attached by hand just
    // after, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_so_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSoSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the id just
    // tried. Example: if search_history_scroll_view is absent, dtv_clear_history, link_you_copied
    // and search_history_flow_layout are found first, id is R.id.search_history_scroll_view, and
    // the message ends with that resource name; the suggestion views are never searched.
    missingId: {
      id = R.id.dtv_clear_history;
      DrawableTextView dtvClearHistory = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (dtvClearHistory == null) {
        break missingId;
      }

      id = R.id.link_you_copied;
      ConstraintLayout linkYouCopied = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkYouCopied == null) {
        break missingId;
      }

      id = R.id.search_history_flow_layout;
      FlowLayout searchHistoryFlowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryFlowLayout == null) {
        break missingId;
      }

      id = R.id.search_history_scroll_view;
      ScrollView searchHistoryScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryScrollView == null) {
        break missingId;
      }

      id = R.id.search_suggestions_linear_layout;
      LinearLayout searchSuggestionsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.search_suggestions_scroll_view;
      ScrollView searchSuggestionsScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsScrollView == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, so a root of another type throws
      // ClassCastException only after all seven lookups pass.
      return new HomeSoSearchViewBinding((LinearLayout) rootView, dtvClearHistory, linkYouCopied,
          searchHistoryFlowLayout, searchHistoryScrollView, searchSuggestionsLinearLayout,
          searchSuggestionsScrollView, suggestionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
