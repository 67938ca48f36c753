/*
 * Wraps the configure_download_bottom_sheet layout, whose root is a LinearLayout, in an object
 * with one final field for each of its seven required child views: three TextViews, a ProgressBar,
 * a FrameLayout, a CardView and a RecyclerView. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up every child by id and calls the private constructor only
 * once all seven are found, so any instance it returns has every field set. getRoot returns the
 * root view the children were found under.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class ConfigureDownloadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final TextView bottomsheetDownloadButton;

  @NonNull
  public final ProgressBar cpiLoading;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CardView line;

  @NonNull
  public final RecyclerView rvResourceFormat;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has
   * already checked for null.
   */
  private ConfigureDownloadBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull TextView bottomsheetDownloadButton, @NonNull ProgressBar cpiLoading,
      @NonNull FrameLayout frameLayout, @NonNull CardView line,
      @NonNull RecyclerView rvResourceFormat) {
    this.rootView = rootView;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomsheetDownloadButton = bottomsheetDownloadButton;
    this.cpiLoading = cpiLoading;
    this.frameLayout = frameLayout;
    this.line = line;
    this.rvResourceFormat = rvResourceFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent here; whoever adds it to a container later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureDownloadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match it. Attach is always false,
    // so the call returns the layout's own root rather than parent, which bind needs. A true
    // attachToParent is handled by addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.configure_download_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureDownloadBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written, so if several views are absent, the first one in this
    // order is the one reported; e.g. with both bottom_sheet_title and line missing, id still
    // holds R.id.bottom_sheet_title at the break.
    missingId: {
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

      id = R.id.cpi_loading;
      ProgressBar cpiLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.line;
      CardView line = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_resource_format;
      RecyclerView rvResourceFormat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvResourceFormat == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind has a root that is not a
      // LinearLayout.
      return new ConfigureDownloadBottomSheetBinding((LinearLayout) rootView, bottomSheetSubtitle,
          bottomSheetTitle, bottomsheetDownloadButton, cpiLoading, frameLayout, line,
          rvResourceFormat);
    }
    // Reached only through a break, when id holds the missing view's id; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
