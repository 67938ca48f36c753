/*
 * Inflates the fragment_speed_dialog layout and keeps typed references to its NestedScrollView
 * root and five children: an ImageView, a LinearLayout, a RecyclerView and two TextViews. bind
 * finds each child by id in field order and builds the binding through the private constructor
 * only after all five are present, throwing a NullPointerException that names the first missing
 * one.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FragmentSpeedDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout llAuto;

  /**
   * Only located here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvSubtitleDian;

  private FragmentSpeedDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView checkIcon, @NonNull LinearLayout llAuto,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAuto,
      @NonNull TextView tvSubtitleDian) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.llAuto = llAuto;
    this.recyclerView = recyclerView;
    this.tvAuto = tvAuto;
    this.tvSubtitleDian = tvSubtitleDian;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflation; the flag decides below, and a true flag with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.fragment_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup casts the found view straight to its field type, so a view with the right id but
    // another class throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.check_icon;
      ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_dian;
      TextView tvSubtitleDian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleDian == null) {
        break missingId;
      }

      // Also an unchecked cast: the layout's root must be a NestedScrollView.
      return new FragmentSpeedDialogBinding((NestedScrollView) rootView, checkIcon, llAuto,
          recyclerView, tvAuto, tvSubtitleDian);
    }
    // Example: with check_icon and ll_auto present but recycler_view absent, id holds
    // R.id.recycler_view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
