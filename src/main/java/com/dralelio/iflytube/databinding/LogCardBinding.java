/*
 * Gives typed access to the views of the log_card layout, whose root is a MaterialCardView. Inside
 * the card are text fields, a type button, an icon, a ConstraintLayout holding the item data and a
 * ConstraintLayout Barrier. inflate builds the tree and passes the root to bind. bind finds nine
 * children by id in a fixed order and reuses the root as logCardView. The constructor then stores
 * all of them as final fields.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class LogCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout helper that positions views against the edge of a group of other views; it
   * is bound here like any other child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView codec;

  @NonNull
  public final ConstraintLayout downloadItemData;

  @NonNull
  public final MaterialButton downloadType;

  @NonNull
  public final TextView downloadedTime;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView formatNote;

  /**
   * The same object as rootView; bind fills both from the root by cast.
   */
  @NonNull
  public final MaterialCardView logCardView;

  @NonNull
  public final ShapeableImageView logIcon;

  @NonNull
  public final TextView title;

  private LogCardBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull TextView codec, @NonNull ConstraintLayout downloadItemData,
      @NonNull MaterialButton downloadType, @NonNull TextView downloadedTime,
      @NonNull TextView fileSize, @NonNull TextView formatNote,
      @NonNull MaterialCardView logCardView, @NonNull ShapeableImageView logIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.codec = codec;
    this.downloadItemData = downloadItemData;
    this.downloadType = downloadType;
    this.downloadedTime = downloadedTime;
    this.fileSize = fileSize;
    this.formatNote = formatNote;
    this.logCardView = logCardView;
    this.logIcon = logIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.log_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogCardBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run from barrier through title in a fixed order. If, for example, both
      // download_type and title are absent, the search stops at download_type and only that id is
      // reported.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.codec;
      TextView codec = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codec == null) {
        break missingId;
      }

      id = R.id.download_item_data;
      ConstraintLayout downloadItemData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadItemData == null) {
        break missingId;
      }

      id = R.id.download_type;
      MaterialButton downloadType = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadType == null) {
        break missingId;
      }

      id = R.id.downloadedTime;
      TextView downloadedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadedTime == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.format_note;
      TextView formatNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (formatNote == null) {
        break missingId;
      }

      // Placed between lookups, this cast cannot trigger the missing-view path. A root that is not
      // a MaterialCardView throws ClassCastException here, after the first seven children were
      // found.
      MaterialCardView logCardView = (MaterialCardView) rootView;

      id = R.id.log_icon;
      ShapeableImageView logIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (logIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as logCardView.
      return new LogCardBinding((MaterialCardView) rootView, barrier, codec, downloadItemData,
          downloadType, downloadedTime, fileSize, formatNote, logCardView, logIcon, title);
    }
    // id still holds the lookup that failed. getResourceName converts it to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
