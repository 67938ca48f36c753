/*
 * Gives typed access to the three TextView children of the download_type_sheet layout under its
 * FrameLayout root. Both inflate methods end in bind, which finds the children in order and either
 * returns an instance with all three set or throws naming the first missing id.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class DownloadTypeSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView audio;

  @NonNull
  public final TextView command;

  @NonNull
  public final TextView video;

  private DownloadTypeSheetBinding(@NonNull FrameLayout rootView, @NonNull TextView audio,
      @NonNull TextView command, @NonNull TextView video) {
    this.rootView = rootView;
    this.audio = audio;
    this.command = command;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadTypeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadTypeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the FrameLayout itself, which is what bind needs;
    // attaching is done separately below when asked.
    View root = inflater.inflate(R.layout.download_type_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadTypeSheetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.audio;
      TextView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.command;
      TextView command = ViewBindings.findChildViewById(rootView, id);
      if (command == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, after all three
      // lookups.
      return new DownloadTypeSheetBinding((FrameLayout) rootView, audio, command, video);
    }
    // Example: with video missing, audio and command are found first, id ends as R.id.video, and
    // only video is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
