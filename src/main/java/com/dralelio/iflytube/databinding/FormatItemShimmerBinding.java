/*
 * Binds the format_item_shimmer layout to typed fields. inflate expands the layout without
 * attaching it, adds it to a parent only when asked, and hands the root to bind. bind looks up
 * five TextViews by id under the root and then builds the binding. The root also serves as
 * formatCardConstraintLayout, so that field and getRoot() hold the same ConstraintLayout. Lookups
 * stop at the first id that is not found, and bind then throws a NullPointerException naming that
 * id's resource.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FormatItemShimmerBinding implements ViewBinding {

  @NonNull
  public final TextView codec;

  @NonNull
  public final TextView container;

  @NonNull
  public final TextView fileSize;

  /**
   * Same object as getRoot(): bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout formatCardConstraintLayout;

  @NonNull
  public final TextView formatId;

  @NonNull
  public final TextView formatNote;

  @NonNull
  private final ConstraintLayout rootView;

  private FormatItemShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codec,
      @NonNull TextView container, @NonNull TextView fileSize,
      @NonNull ConstraintLayout formatCardConstraintLayout, @NonNull TextView formatId,
      @NonNull TextView formatNote) {
    this.rootView = rootView;
    this.codec = codec;
    this.container = container;
    this.fileSize = fileSize;
    this.formatCardConstraintLayout = formatCardConstraintLayout;
    this.formatId = formatId;
    this.formatNote = formatNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params. The addView
    // below does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.format_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatItemShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.codec;
      TextView codec = ViewBindings.findChildViewById(rootView, id);
      if (codec == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // No lookup and no id assignment here. The cast throws ClassCastException, outside the
      // missing-id path, if the layout's root is not a ConstraintLayout.
      ConstraintLayout formatCardConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.format_id;
      TextView formatId = ViewBindings.findChildViewById(rootView, id);
      if (formatId == null) {
        break missingId;
      }

      id = R.id.format_note;
      TextView formatNote = ViewBindings.findChildViewById(rootView, id);
      if (formatNote == null) {
        break missingId;
      }

      return new FormatItemShimmerBinding((ConstraintLayout) rootView, codec, container, fileSize,
          formatCardConstraintLayout, formatId, formatNote);
    }
    // Reached only through a break, so id still holds the first lookup that returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
