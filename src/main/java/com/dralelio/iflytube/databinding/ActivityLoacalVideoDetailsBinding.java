/*
 * View binding for the activity_loacal_video_details layout. inflate builds the view tree, and
 * bind looks up each required child by id and keeps it in a final field. bind stops at the first
 * view it cannot find and throws with that id's resource name, so a layout missing any of these
 * ids cannot produce a binding. The item field wraps an included layout in its own
 * LocalVideoItemCardBinding.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralelio.iflytube.R;
import com.dralelio.iflytube.player.ui.views.CoverAudioPlayer;
import com.dralelio.iflytube.player.ui.views.CoverVideoPlayer;

public final class ActivityLoacalVideoDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoverVideoPlayer videoView;

  @NonNull
  public final CoverAudioPlayer audioView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvFormatNode;

  @NonNull
  public final TextView tvSize;

  /**
   * A nested binding for the included view with id item; its children are reached through it.
   */
  @NonNull
  public final LocalVideoItemCardBinding item;

  private ActivityLoacalVideoDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar2, @NonNull Toolbar toolbar, @NonNull CoverVideoPlayer videoView, @NonNull CoverAudioPlayer audioView, @NonNull TextView tvTitle, @NonNull TextView tvAuthor, @NonNull TextView tvDate, @NonNull TextView tvType, @NonNull TextView tvFormatNode, @NonNull TextView tvSize, @NonNull LocalVideoItemCardBinding item) {
    this.rootView = rootView;
    this.toolbar2 = toolbar2;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.audioView = audioView;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.tvFormatNode = tvFormatNode;
    this.tvSize = tvSize;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoacalVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached and inflation creates no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoacalVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is then added by
    // hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loacal_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoacalVideoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id, skipping
    // the return.
    missingId: {
      id = R.id.toolbar2;
      // findChildViewById searches beneath rootView, not rootView itself.
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      CoverVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.audio_view;
      CoverAudioPlayer audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_format_node;
      TextView tvFormatNode = ViewBindings.findChildViewById(rootView, id);
      if (tvFormatNode == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // A view missing inside the included layout makes this bind throw with that inner id.
      LocalVideoItemCardBinding binding_item = LocalVideoItemCardBinding.bind(item);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityLoacalVideoDetailsBinding((LinearLayout) rootView, toolbar2, toolbar, videoView, audioView, tvTitle, tvAuthor, tvDate, tvType, tvFormatNode, tvSize, binding_item);
    }
    // getResourceName gives "package:type/entry", so a missing tv_size yields a message ending in
    // ":id/tv_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
