/*
 * Binds the download bottom sheet layout: title, subtitle and link text views, download and
 * schedule controls, a format control, a loading indicator, a recycler list of formats and an
 * update button, all under a LinearLayout root. bind checks nine ids in a fixed order and builds
 * the binding only when every one resolves. The first missing id ends the search and is named in a
 * NullPointerException. Both inflate overloads route through bind, so each instance passes the
 * same checks.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dralelio.iflytube.R;

public final class DownloadBottomSheetAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetLink;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * Declared as TextView, so bind's cast accepts a Button here as well. The schedule and update
   * fields are cast to Button and reject a plain TextView.
   */
  @NonNull
  public final TextView bottomsheetDownloadButton;

  @NonNull
  public final Button bottomsheetScheduleButton;

  @NonNull
  public final TextView btnAllFormat;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final RecyclerView rvResourceFormat;

  @NonNull
  public final Button updateItem;

  /**
   * Private; every argument has already been checked non-null by bind before this runs.
   */
  private DownloadBottomSheetAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetLink, @NonNull TextView bottomSheetSubtitle,
      @NonNull TextView bottomSheetTitle, @NonNull TextView bottomsheetDownloadButton,
      @NonNull Button bottomsheetScheduleButton, @NonNull TextView btnAllFormat,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull RecyclerView rvResourceFormat,
      @NonNull Button updateItem) {
    this.rootView = rootView;
    this.bottomSheetLink = bottomSheetLink;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetDownloadButton = bottomsheetDownloadButton;
    this.bottomsheetScheduleButton = bottomsheetScheduleButton;
    this.btnAllFormat = btnAllFormat;
    this.cpiLoading = cpiLoading;
    this.rvResourceFormat = rvResourceFormat;
    this.updateItem = updateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached, and its layout attributes are
   * not resolved against a parent.
   */
  @NonNull
  public static DownloadBottomSheetAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBottomSheetAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes layout params. Adding by hand when
    // attachToParent is true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.download_bottom_sheet_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadBottomSheetAllBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    // The order of the lookups below decides which id is reported when several views are missing.
    // Reordering them changes the error message but not the success case.
    missingId: {
      id = R.id.bottom_sheet_link;
      TextView bottomSheetLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLink == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_subtitle;
      TextView bottomSheetSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottomsheet_download_button;
      TextView bottomsheetDownloadButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDownloadButton == null) {
        break missingId;
      }

      id = R.id.bottomsheet_schedule_button;
      // The cast runs immediately. A view with this id that is not a Button throws
      // ClassCastException instead of the missing-view error.
      Button bottomsheetScheduleButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetScheduleButton == null) {
        break missingId;
      }

      id = R.id.btn_all_format;
      TextView btnAllFormat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAllFormat == null) {
        break missingId;
      }

      id = R.id.cpi_loading;
      // The view must be a Material CircularProgressIndicator for this cast to succeed.
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.rv_resource_format;
      RecyclerView rvResourceFormat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvResourceFormat == null) {
        break missingId;
      }

      id = R.id.update_item;
      Button updateItem = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine children are found. A wrong
      // root type is therefore reported only when no child is missing.
      return new DownloadBottomSheetAllBinding((LinearLayout) rootView, bottomSheetLink,
          bottomSheetSubtitle, bottomSheetTitle, bottomsheetDownloadButton,
          bottomsheetScheduleButton, btnAllFormat, cpiLoading, rvResourceFormat, updateItem);
    }
    // For example, with every view present except update_item, id holds R.id.update_item. The
    // message ends in "id/update_item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
