/*
 * Gives typed access to the views of the item_resource_format_simple_video layout. inflate builds
 * the view tree and passes its root to bind. bind finds each required child by id and hands them
 * all to the private constructor. Callers then read the public final fields instead of searching
 * the tree each time. The layout's root is stored twice, as rootView and as clContainer, because
 * the root itself is the container.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class ItemResourceFormatSimpleVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioFormats;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView codec;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final HorizontalScrollView hsvDetail;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the life of the binding.
   */
  private ItemResourceFormatSimpleVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView audioFormats, @NonNull ConstraintLayout clContainer,
      @NonNull TextView codec, @NonNull TextView fileSize, @NonNull HorizontalScrollView hsvDetail,
      @NonNull ImageView ivChoose, @NonNull LinearLayout linearLayout, @NonNull TextView tvFormat,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.audioFormats = audioFormats;
    this.clContainer = clContainer;
    this.codec = codec;
    this.fileSize = fileSize;
    this.hsvDetail = hsvDetail;
    this.ivChoose = ivChoose;
    this.linearLayout = linearLayout;
    this.tvFormat = tvFormat;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceFormatSimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceFormatSimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater builds LayoutParams that fit it; attaching is
    // always left to the step below. Passing attachToParent as true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_resource_format_simple_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceFormatSimpleVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Each step writes its id to id before searching, so after a break id holds the one that
    // failed. For example, if both codec and tv_type are absent, the search stops at codec and the
    // message names codec.
    missingId: {
      id = R.id.audio_formats;
      TextView audioFormats = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioFormats == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, after audio_formats has already been
      // found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.codec;
      TextView codec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codec == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.hsv_detail;
      HorizontalScrollView hsvDetail = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsvDetail == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemResourceFormatSimpleVideoBinding((ConstraintLayout) rootView, audioFormats,
          clContainer, codec, fileSize, hsvDetail, ivChoose, linearLayout, tvFormat, tvType);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
