/*
 * Binds the fragment_history layout under a CoordinatorLayout root. It exposes an EditText, an
 * ImageView, a CardView, a LinearLayout, a RecyclerView, three DrawableTextViews, a TextView and a
 * plain View, plus an included layout wrapped in its own NoResultsBinding. inflate builds the tree
 * detached and passes its root to bind. bind resolves the eleven children in field order and
 * throws at the first absent one, naming its ID, so the binding is only ever built with every
 * field present.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.base.widget.DrawableTextView;
import com.dralelio.iflytube.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CardView llSearch;

  @NonNull
  public final LinearLayout llSearchFilter;

  /**
   * The binding of the included no_results layout.
   */
  @NonNull
  public final NoResultsBinding noResults;

  @NonNull
  public final RecyclerView recyclerviewhistorys;

  @NonNull
  public final DrawableTextView tvAudio;

  @NonNull
  public final TextView tvCancelSearch;

  @NonNull
  public final DrawableTextView tvSort;

  @NonNull
  public final DrawableTextView tvVideo;

  /**
   * Held as a plain View, so no cast is applied and any element type with the view_line ID is
   * accepted.
   */
  @NonNull
  public final View viewLine;

  private FragmentHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearch, @NonNull CardView llSearch,
      @NonNull LinearLayout llSearchFilter,
      @NonNull NoResultsBinding noResults,
      @NonNull RecyclerView recyclerviewhistorys, @NonNull DrawableTextView tvAudio,
      @NonNull TextView tvCancelSearch, @NonNull DrawableTextView tvSort,
      @NonNull DrawableTextView tvVideo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llSearchFilter = llSearchFilter;
    this.noResults = noResults;
    this.recyclerviewhistorys = recyclerviewhistorys;
    this.tvAudio = tvAudio;
    this.tvCancelSearch = tvCancelSearch;
    this.tvSort = tvSort;
    this.tvVideo = tvVideo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned. A true
    // attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // For example, if et_search, iv_search and ll_search are found but ll_search_filter is not,
    // the block breaks with id set to ll_search_filter, and nothing after it is looked up.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      CardView llSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_filter;
      LinearLayout llSearchFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchFilter == null) {
        break missingId;
      }

      id = R.id.no_results;
      // The include is located by its own ID as an untyped View. Only after the null check is it
      // passed to NoResultsBinding.bind, so the field stores the child binding rather than the raw
      // view.
      View noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }
      // This call runs before recyclerviewhistorys is searched for. Any exception it raises
      // therefore surfaces ahead of a missing-ID error for any later child.
      NoResultsBinding binding_noResults = NoResultsBinding.bind(noResults);

      id = R.id.recyclerviewhistorys;
      RecyclerView recyclerviewhistorys = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewhistorys == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      // DrawableTextView comes from the base widget package. If the view with this ID is of
      // another type, the cast throws ClassCastException instead of producing a missing-ID
      // message.
      DrawableTextView tvAudio = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      DrawableTextView tvSort = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_video;
      DrawableTextView tvVideo = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All eleven children are known to be non-null here. Only the root cast can still fail, with
      // ClassCastException, if the root is not a CoordinatorLayout.
      return new FragmentHistoryBinding((CoordinatorLayout) rootView, etSearch, ivSearch, llSearch,
          llSearchFilter, binding_noResults, recyclerviewhistorys, tvAudio, tvCancelSearch, tvSort,
          tvVideo, viewLine);
    }
    // getResourceName converts the numeric ID left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
