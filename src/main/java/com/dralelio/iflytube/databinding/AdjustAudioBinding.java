/*
 * Binds the adjust_audio layout, a LinearLayout root holding seven Chip children, into one object
 * with a final field per view. Both inflate overloads end in bind, which looks each chip up by id
 * in a fixed order. It either returns a fully filled binding or throws a NullPointerException
 * naming the first id it could not find. The root is stored twice, as rootView for getRoot and as
 * adjust, so both refer to the same view.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.dralelio.iflytube.R;

public final class AdjustAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, since bind passes the one root, cast, for both
   * arguments.
   */
  @NonNull
  public final LinearLayout adjust;

  @NonNull
  public final Chip cropThumb;

  @NonNull
  public final Chip cut;

  @NonNull
  public final Chip embedThumb;

  @NonNull
  public final Chip extraCommands;

  @NonNull
  public final Chip filenameTemplate;

  @NonNull
  public final Chip splitByChapters;

  @NonNull
  public final Chip sponsorblockFilters;

  private AdjustAudioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adjust,
      @NonNull Chip cropThumb, @NonNull Chip cut, @NonNull Chip embedThumb,
      @NonNull Chip extraCommands, @NonNull Chip filenameTemplate, @NonNull Chip splitByChapters,
      @NonNull Chip sponsorblockFilters) {
    this.rootView = rootView;
    this.adjust = adjust;
    this.cropThumb = cropThumb;
    this.cut = cut;
    this.embedThumb = embedThumb;
    this.extraCommands = extraCommands;
    this.filenameTemplate = filenameTemplate;
    this.splitByChapters = splitByChapters;
    this.sponsorblockFilters = sponsorblockFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static AdjustAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating unattached lets the parent supply the root's layout
    // params, and the explicit addView below does any attaching. If attachToParent is true with a
    // null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adjust_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustAudioBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root itself is cast here before any lookup, so a root that is not a LinearLayout fails
      // with a ClassCastException rather than with the missing-view error.
      LinearLayout adjust = (LinearLayout) rootView;

      id = R.id.crop_thumb;
      Chip cropThumb = ViewBindings.findChildViewById(rootView, id);
      if (cropThumb == null) {
        break missingId;
      }

      id = R.id.cut;
      Chip cut = ViewBindings.findChildViewById(rootView, id);
      if (cut == null) {
        break missingId;
      }

      id = R.id.embed_thumb;
      Chip embedThumb = ViewBindings.findChildViewById(rootView, id);
      if (embedThumb == null) {
        break missingId;
      }

      id = R.id.extra_commands;
      Chip extraCommands = ViewBindings.findChildViewById(rootView, id);
      if (extraCommands == null) {
        break missingId;
      }

      id = R.id.filename_template;
      Chip filenameTemplate = ViewBindings.findChildViewById(rootView, id);
      if (filenameTemplate == null) {
        break missingId;
      }

      id = R.id.split_by_chapters;
      Chip splitByChapters = ViewBindings.findChildViewById(rootView, id);
      if (splitByChapters == null) {
        break missingId;
      }

      id = R.id.sponsorblock_filters;
      Chip sponsorblockFilters = ViewBindings.findChildViewById(rootView, id);
      if (sponsorblockFilters == null) {
        break missingId;
      }

      return new AdjustAudioBinding((LinearLayout) rootView, adjust, cropThumb, cut, embedThumb,
          extraCommands, filenameTemplate, splitByChapters, sponsorblockFilters);
    }
    // Reached only through a break, with id set to the lookup that failed. If the cut chip is
    // absent, the crop_thumb lookup succeeds and id becomes R.id.cut. The message then ends with
    // that resource's full name in the form package:id/cut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
