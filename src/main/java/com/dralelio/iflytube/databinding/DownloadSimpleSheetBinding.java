/*
 * Gives typed access to the twelve named child views of the download_simple_sheet layout under its
 * NestedScrollView root, including a TabLayout, a ViewPager2, a RecyclerView and two
 * ShimmerFrameLayout views. The inflate methods create the view tree and hand it to bind. bind
 * looks up each child in a fixed order and either returns a fully populated instance or throws
 * naming the first id it could not find. The class only holds references: it does not connect the
 * tabs to the pager or configure any view.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.dralelio.iflytube.R;

public final class DownloadSimpleSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button bottomSheetLink;

  @NonNull
  public final TextView bottomSheetLoadingTitle;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button bottomsheetDownloadButton;

  @NonNull
  public final Button bottomsheetScheduleButton;

  @NonNull
  public final TabLayout downloadTablayout;

  /**
   * Found by id only; this class does not link it to downloadTablayout, so pairing them is left to
   * code that uses this binding.
   */
  @NonNull
  public final ViewPager2 downloadViewpager;

  @NonNull
  public final RecyclerView rvSimpleChoose;

  /**
   * Declared as ShimmerFrameLayout, so the view with this id must be an instance of that class,
   * not just any layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoadingSubtitle;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingTitle;

  @NonNull
  public final Button updateItem;

  private DownloadSimpleSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull Button bottomSheetLink, @NonNull TextView bottomSheetLoadingTitle,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull Button bottomsheetDownloadButton, @NonNull Button bottomsheetScheduleButton,
      @NonNull TabLayout downloadTablayout, @NonNull ViewPager2 downloadViewpager,
      @NonNull RecyclerView rvSimpleChoose,
      @NonNull ShimmerFrameLayout shimmerLoadingSubtitle,
      @NonNull ShimmerFrameLayout shimmerLoadingTitle, @NonNull Button updateItem) {
    this.rootView = rootView;
    this.bottomSheetLink = bottomSheetLink;
    this.bottomSheetLoadingTitle = bottomSheetLoadingTitle;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetDownloadButton = bottomsheetDownloadButton;
    this.bottomsheetScheduleButton = bottomsheetScheduleButton;
    this.downloadTablayout = downloadTablayout;
    this.downloadViewpager = downloadViewpager;
    this.rvSimpleChoose = rvSimpleChoose;
    this.shimmerLoadingSubtitle = shimmerLoadingSubtitle;
    this.shimmerLoadingTitle = shimmerLoadingTitle;
    this.updateItem = updateItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSimpleSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attachment, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadSimpleSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the NestedScrollView root that bind
    // expects; with true, LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.download_simple_sheet, parent, false);
    // A true attachToParent with a null parent fails at addView below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSimpleSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field-name order, which decides which id is reported when several are
    // missing: with both download_viewpager and update_item absent, the break happens at
    // download_viewpager and update_item is never searched.
    missingId: {
      id = R.id.bottom_sheet_link;
      Button bottomSheetLink = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLink == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_loading_title;
      TextView bottomSheetLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLoadingTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_subtitle;
      TextView bottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottomsheet_download_button;
      Button bottomsheetDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDownloadButton == null) {
        break missingId;
      }

      id = R.id.bottomsheet_schedule_button;
      Button bottomsheetScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetScheduleButton == null) {
        break missingId;
      }

      id = R.id.download_tablayout;
      TabLayout downloadTablayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadTablayout == null) {
        break missingId;
      }

      id = R.id.download_viewpager;
      ViewPager2 downloadViewpager = ViewBindings.findChildViewById(rootView, id);
      if (downloadViewpager == null) {
        break missingId;
      }

      id = R.id.rv_simple_choose;
      RecyclerView rvSimpleChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvSimpleChoose == null) {
        break missingId;
      }

      id = R.id.shimmer_loading_subtitle;
      ShimmerFrameLayout shimmerLoadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingSubtitle == null) {
        break missingId;
      }

      id = R.id.shimmer_loading_title;
      ShimmerFrameLayout shimmerLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingTitle == null) {
        break missingId;
      }

      id = R.id.update_item;
      Button updateItem = ViewBindings.findChildViewById(rootView, id);
      if (updateItem == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a NestedScrollView
      // surfaces as ClassCastException here, not as a missing-view error.
      return new DownloadSimpleSheetBinding((NestedScrollView) rootView, bottomSheetLink,
          bottomSheetLoadingTitle, bottomSheetSubtitle, bottomSheetTitle, bottomsheetDownloadButton,
          bottomsheetScheduleButton, downloadTablayout, downloadViewpager, rvSimpleChoose,
          shimmerLoadingSubtitle, shimmerLoadingTitle, updateItem);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
