/*
 * Gives typed access to the six named child views of the download_multiple_bottom_sheet layout
 * under its ConstraintLayout root. Either inflate method ends in bind, which resolves the children
 * in order and throws naming the first missing id, so a returned instance always has every field
 * set.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class DownloadMultipleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final Button bottomsheetDownloadButton;

  /**
   * Its type is RecyclerView; bind only finds it, and this class sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView downloadMultipleRecyclerview;

  @NonNull
  public final TextView filesize;

  @NonNull
  public final CardView line;

  private DownloadMultipleBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull Button bottomsheetDownloadButton,
      @NonNull RecyclerView downloadMultipleRecyclerview, @NonNull TextView filesize,
      @NonNull CardView line) {
    this.rootView = rootView;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetDownloadButton = bottomsheetDownloadButton;
    this.downloadMultipleRecyclerview = downloadMultipleRecyclerview;
    this.filesize = filesize;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadMultipleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is created without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadMultipleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the ConstraintLayout itself, which
    // bind requires; attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.download_multiple_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadMultipleBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The label and the String declared after the block both use the name missingId; Java keeps
    // labels in a separate namespace, so they do not clash.
    missingId: {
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

      id = R.id.downloadMultipleRecyclerview;
      RecyclerView downloadMultipleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (downloadMultipleRecyclerview == null) {
        break missingId;
      }

      id = R.id.filesize;
      TextView filesize = ViewBindings.findChildViewById(rootView, id);
      if (filesize == null) {
        break missingId;
      }

      id = R.id.line;
      CardView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, but only
      // after all six lookups have passed.
      return new DownloadMultipleBottomSheetBinding((ConstraintLayout) rootView, bottomSheetSubtitle,
          bottomSheetTitle, bottomsheetDownloadButton, downloadMultipleRecyclerview, filesize, line);
    }
    // Example: with both filesize and line absent, the break happens at filesize, so only filesize
    // is named; line is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
