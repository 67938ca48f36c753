/*
 * Gives typed, direct access to the eleven named child views of the download_bottom_sheet_simple
 * layout and to its NestedScrollView root, so callers avoid repeated findViewById calls. Both
 * inflate methods end in bind, and bind can also be given a view inflated elsewhere. bind resolves
 * every child in a fixed order and builds the object only when all are present; otherwise it
 * throws naming the first missing id. Every field is final and set once by the private
 * constructor, so an instance does not change after bind returns.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class DownloadBottomSheetSimpleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final TextView bottomsheetDownloadButton;

  @NonNull
  public final Button bottomsheetScheduleButton;

  @NonNull
  public final TextView btnAllFormat;

  @NonNull
  public final ProgressBar cpiLoading;

  @NonNull
  public final CardView line;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rvResourceFormat;

  @NonNull
  public final TextView tvLoadingTip;

  @NonNull
  public final Button updateItem;

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup returned
   * non-null, so no field is ever null.
   */
  private DownloadBottomSheetSimpleBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull TextView bottomsheetDownloadButton, @NonNull Button bottomsheetScheduleButton,
      @NonNull TextView btnAllFormat, @NonNull ProgressBar cpiLoading, @NonNull CardView line,
      @NonNull LinearLayout llTip, @NonNull RecyclerView rvResourceFormat,
      @NonNull TextView tvLoadingTip, @NonNull Button updateItem) {
    this.rootView = rootView;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetDownloadButton = bottomsheetDownloadButton;
    this.bottomsheetScheduleButton = bottomsheetScheduleButton;
    this.btnAllFormat = btnAllFormat;
    this.cpiLoading = cpiLoading;
    this.line = line;
    this.llTip = llTip;
    this.rvResourceFormat = rvResourceFormat;
    this.tvLoadingTip = tvLoadingTip;
    this.updateItem = updateItem;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadBottomSheetSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBottomSheetSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the layout's own root; the parent is still
    // passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.download_bottom_sheet_simple, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadBottomSheetSimpleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottom_sheet_subtitle;
      // findChildViewById is generic, so a view that has this id but is not a TextView fails with
      // ClassCastException at this assignment instead of yielding null.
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
      TextView bottomsheetDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDownloadButton == null) {
        break missingId;
      }

      id = R.id.bottomsheet_schedule_button;
      Button bottomsheetScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetScheduleButton == null) {
        break missingId;
      }

      id = R.id.btn_all_format;
      TextView btnAllFormat = ViewBindings.findChildViewById(rootView, id);
      if (btnAllFormat == null) {
        break missingId;
      }

      id = R.id.cpi_loading;
      ProgressBar cpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.line;
      CardView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rv_resource_format;
      RecyclerView rvResourceFormat = ViewBindings.findChildViewById(rootView, id);
      if (rvResourceFormat == null) {
        break missingId;
      }

      id = R.id.tv_loading_tip;
      TextView tvLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTip == null) {
        break missingId;
      }

      id = R.id.update_item;
      Button updateItem = ViewBindings.findChildViewById(rootView, id);
      if (updateItem == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a NestedScrollView
      // throws ClassCastException here rather than the missing-view error.
      return new DownloadBottomSheetSimpleBinding((NestedScrollView) rootView, bottomSheetSubtitle,
          bottomSheetTitle, bottomsheetDownloadButton, bottomsheetScheduleButton, btnAllFormat,
          cpiLoading, line, llTip, rvResourceFormat, tvLoadingTip, updateItem);
    }
    // Reached only through a break. For example, if ll_tip is absent, id still holds R.id.ll_tip,
    // the three later lookups are skipped, and getResourceName yields its package:type/entry name,
    // so the message ends with ":id/ll_tip" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
