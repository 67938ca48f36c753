/*
 * Binds the format_item layout, a MaterialCardView holding text views for format id, note, codec,
 * container, file size and audio formats, along with a linear progress indicator and a
 * LinearLayout. The inflate overloads create the view tree and pass its root to bind, which can
 * also take a root inflated elsewhere. bind takes the root itself by cast and looks up eight
 * children by id. It returns an instance only when all are found, and otherwise throws an
 * exception with the name of the first missing id.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.dralelio.iflytube.R;

public final class FormatItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView audioFormats;

  @NonNull
  public final TextView codec;

  @NonNull
  public final TextView container;

  @NonNull
  public final TextView fileSize;

  /**
   * Holds the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final MaterialCardView formatCardConstraintLayout;

  @NonNull
  public final TextView formatId;

  @NonNull
  public final LinearProgressIndicator formatLoadingProgress;

  @NonNull
  public final TextView formatNote;

  /**
   * Looked up by the id linearLayout, and bind requires it like the other children.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private FormatItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView audioFormats,
      @NonNull TextView codec, @NonNull TextView container, @NonNull TextView fileSize,
      @NonNull MaterialCardView formatCardConstraintLayout, @NonNull TextView formatId,
      @NonNull LinearProgressIndicator formatLoadingProgress, @NonNull TextView formatNote,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.audioFormats = audioFormats;
    this.codec = codec;
    this.container = container;
    this.fileSize = fileSize;
    this.formatCardConstraintLayout = formatCardConstraintLayout;
    this.formatId = formatId;
    this.formatLoadingProgress = formatLoadingProgress;
    this.formatNote = formatNote;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the card itself rather than parent. An attach
    // requested by the caller happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.format_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormatItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere jumps to the throw with id set to the lookup that failed; when several
    // views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.audio_formats;
      TextView audioFormats = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audioFormats == null) {
        break missingId;
      }

      id = R.id.codec;
      TextView codec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codec == null) {
        break missingId;
      }

      id = R.id.container;
      TextView container = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // The card is the root itself, which findChildViewById would not find among the children, so
      // it is taken by cast. This step records no id and cannot break out of the block.
      MaterialCardView formatCardConstraintLayout = (MaterialCardView) rootView;

      id = R.id.format_id;
      TextView formatId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formatId == null) {
        break missingId;
      }

      id = R.id.format_loading_progress;
      LinearProgressIndicator formatLoadingProgress =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (formatLoadingProgress == null) {
        break missingId;
      }

      id = R.id.format_note;
      TextView formatNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formatNote == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // rootView and formatCardConstraintLayout both receive the same card here; a root that is
      // not a MaterialCardView has already thrown ClassCastException at the earlier cast.
      return new FormatItemBinding((MaterialCardView) rootView, audioFormats, codec, container,
          fileSize, formatCardConstraintLayout, formatId, formatLoadingProgress, formatNote,
          linearLayout);
    }
    // For example, if format_loading_progress is missing, the five lookups before it succeed and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
