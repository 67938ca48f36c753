/*
 * Gives typed access to the views of the item_resource_format_video layout. inflate builds the
 * view tree and passes its root to bind. bind takes the root as clContainer, finds the five other
 * children in a fixed order and passes them to the private constructor. Every public field is
 * final and non-null once a binding exists.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class ItemResourceFormatVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView needPro;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvType;

  private ItemResourceFormatVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView fileSize,
      @NonNull ImageView ivChoose, @NonNull ImageView needPro, @NonNull TextView tvFormat,
      @NonNull TextView tvType) {
    // rootView and clContainer receive the same object from bind.
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.fileSize = fileSize;
    this.ivChoose = ivChoose;
    this.needPro = needPro;
    this.tvFormat = tvFormat;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceFormatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceFormatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching happens separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_resource_format_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceFormatVideoBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root is the container, so no lookup can fail for it. A root of another type throws
      // ClassCastException before any child is searched.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // Lookups run in the order file_size, iv_choose, needPro, tv_format, tv_type. The first
      // absent id in that order is the one reported, even if later ones are also missing.
      id = R.id.needPro;
      ImageView needPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (needPro == null) {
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

      return new ItemResourceFormatVideoBinding((ConstraintLayout) rootView, clContainer, fileSize,
          ivChoose, needPro, tvFormat, tvType);
    }
    // id still holds the failed lookup's id, and getResourceName converts it to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
