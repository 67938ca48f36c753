/*
 * Binds the format_select_bottom_sheet layout and exposes its title TextViews, the video and audio
 * LinearLayouts, a ShimmerFrameLayout for the format list, and the OK and refresh Buttons as final
 * fields. Callers either call inflate or call bind directly on an existing root. inflate expands
 * the layout unattached, adds it to a parent when asked and then calls bind. bind resolves ten ids
 * in a fixed order and builds the binding only when every one is found. The first missing id makes
 * it throw a NullPointerException carrying that id's resource name, so a partly filled binding is
 * never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dralelio.iflytube.R;

public final class FormatSelectBottomSheetBinding implements ViewBinding {

  @NonNull
  public final LinearLayout audioLinearLayout;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final TextView bottomSheetSubtitle;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final LinearLayout formatListLinearLayout;

  /**
   * Comes from the com.facebook.shimmer library and is looked up like the other views. The layout
   * must declare that class under format_list_shimmer, or the lookup's cast fails.
   */
  @NonNull
  public final ShimmerFrameLayout formatListShimmer;

  @NonNull
  public final Button formatOk;

  @NonNull
  public final Button formatRefresh;

  /**
   * Not a looked-up child. The constructor receives the inflated root cast to ConstraintLayout,
   * and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout videoLinearLayout;

  @NonNull
  public final TextView videoTitle;

  private FormatSelectBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioLinearLayout, @NonNull TextView audioTitle,
      @NonNull TextView bottomSheetSubtitle, @NonNull TextView bottomSheetTitle,
      @NonNull LinearLayout formatListLinearLayout,
      @NonNull ShimmerFrameLayout formatListShimmer, @NonNull Button formatOk,
      @NonNull Button formatRefresh, @NonNull LinearLayout videoLinearLayout,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.audioLinearLayout = audioLinearLayout;
    this.audioTitle = audioTitle;
    this.bottomSheetSubtitle = bottomSheetSubtitle;
    this.bottomSheetTitle = bottomSheetTitle;
    this.formatListLinearLayout = formatListLinearLayout;
    this.formatListShimmer = formatListShimmer;
    this.formatOk = formatOk;
    this.formatRefresh = formatRefresh;
    this.videoLinearLayout = videoLinearLayout;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attach. The returned root is detached and unparented, so
    // placing it in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only shapes the layout params. Attaching
    // happens in the explicit addView, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.format_select_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatSelectBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each step assigns id before its lookup. On the first null result the labeled break skips the
    // constructor and leaves id set to the missing view. For example, if format_ok is absent, the
    // lookups for format_refresh, video_linear_layout and video_title never run, and the message
    // names format_ok.
    missingId: {
      id = R.id.audio_linear_layout;
      LinearLayout audioLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioLinearLayout == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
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

      id = R.id.format_list_linear_layout;
      LinearLayout formatListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formatListLinearLayout == null) {
        break missingId;
      }

      id = R.id.format_list_shimmer;
      // findChildViewById is generic, so its result is cast to the local's declared type. A view
      // of another class under this id fails here with ClassCastException, not with the missing-id
      // error.
      ShimmerFrameLayout formatListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (formatListShimmer == null) {
        break missingId;
      }

      id = R.id.format_ok;
      Button formatOk = ViewBindings.findChildViewById(rootView, id);
      if (formatOk == null) {
        break missingId;
      }

      id = R.id.format_refresh;
      Button formatRefresh = ViewBindings.findChildViewById(rootView, id);
      if (formatRefresh == null) {
        break missingId;
      }

      id = R.id.video_linear_layout;
      LinearLayout videoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLinearLayout == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed. A root of another
      // type throws ClassCastException at this point.
      return new FormatSelectBottomSheetBinding((ConstraintLayout) rootView, audioLinearLayout,
          audioTitle, bottomSheetSubtitle, bottomSheetTitle, formatListLinearLayout,
          formatListShimmer, formatOk, formatRefresh, videoLinearLayout, videoTitle);
    }
    // id is the last value assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
