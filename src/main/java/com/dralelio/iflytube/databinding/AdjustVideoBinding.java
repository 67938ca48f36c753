/*
 * Binds the adjust_video layout, a LinearLayout root with eleven Chip children, into an object
 * exposing each chip and the root as final fields. The inflate overloads build the view tree and
 * pass it to bind, which resolves every chip by id in the order the fields are declared. The
 * binding is constructed only once all eleven are found. A missing chip ends the lookups at once
 * with a NullPointerException naming that chip's resource, so later chips are never checked.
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

public final class AdjustVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip addChapters;

  /**
   * Refers to the same view as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout adjust;

  @NonNull
  public final Chip cut;

  @NonNull
  public final Chip embedSubtitles;

  @NonNull
  public final Chip extraCommands;

  @NonNull
  public final Chip filenameTemplate;

  @NonNull
  public final Chip removeAudio;

  @NonNull
  public final Chip saveSubtitles;

  @NonNull
  public final Chip saveThumbnail;

  @NonNull
  public final Chip splitByChapters;

  @NonNull
  public final Chip sponsorblockFilters;

  @NonNull
  public final Chip subtitleLanguages;

  private AdjustVideoBinding(@NonNull LinearLayout rootView, @NonNull Chip addChapters,
      @NonNull LinearLayout adjust, @NonNull Chip cut, @NonNull Chip embedSubtitles,
      @NonNull Chip extraCommands, @NonNull Chip filenameTemplate, @NonNull Chip removeAudio,
      @NonNull Chip saveSubtitles, @NonNull Chip saveThumbnail, @NonNull Chip splitByChapters,
      @NonNull Chip sponsorblockFilters, @NonNull Chip subtitleLanguages) {
    this.rootView = rootView;
    this.addChapters = addChapters;
    this.adjust = adjust;
    this.cut = cut;
    this.embedSubtitles = embedSubtitles;
    this.extraCommands = extraCommands;
    this.filenameTemplate = filenameTemplate;
    this.removeAudio = removeAudio;
    this.saveSubtitles = saveSubtitles;
    this.saveThumbnail = saveThumbnail;
    this.splitByChapters = splitByChapters;
    this.sponsorblockFilters = sponsorblockFilters;
    this.subtitleLanguages = subtitleLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdjustVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdjustVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached so that the addView below decides attachment. The parent,
    // when given, only supplies layout params, and attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.adjust_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdjustVideoBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.add_chapters;
      Chip addChapters = ViewBindings.findChildViewById(rootView, id);
      if (addChapters == null) {
        break missingId;
      }

      // The cast comes after the add_chapters lookup, so a missing add_chapters chip is reported
      // as a missing view before the root's type is checked. A root that is not a LinearLayout but
      // has that chip fails here with a ClassCastException.
      LinearLayout adjust = (LinearLayout) rootView;

      id = R.id.cut;
      Chip cut = ViewBindings.findChildViewById(rootView, id);
      if (cut == null) {
        break missingId;
      }

      id = R.id.embed_subtitles;
      Chip embedSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (embedSubtitles == null) {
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

      id = R.id.remove_audio;
      Chip removeAudio = ViewBindings.findChildViewById(rootView, id);
      if (removeAudio == null) {
        break missingId;
      }

      id = R.id.save_subtitles;
      Chip saveSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (saveSubtitles == null) {
        break missingId;
      }

      id = R.id.save_thumbnail;
      Chip saveThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (saveThumbnail == null) {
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

      id = R.id.subtitle_languages;
      Chip subtitleLanguages = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLanguages == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and both casts yield the same object.
      return new AdjustVideoBinding((LinearLayout) rootView, addChapters, adjust, cut,
          embedSubtitles, extraCommands, filenameTemplate, removeAudio, saveSubtitles, saveThumbnail,
          splitByChapters, sponsorblockFilters, subtitleLanguages);
    }
    // id still holds the last id assigned before the break. With only save_thumbnail absent, seven
    // lookups succeed and the eighth breaks out with id set to R.id.save_thumbnail. The exception
    // text names that resource, while split_by_chapters and the remaining chips are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
