/*
 * Inflates the fragment_main_options_dialog layout and keeps typed references to its
 * NestedScrollView root, three LinearLayout rows and four TextViews. Both inflate overloads end in
 * bind, which finds every child by id before the private constructor runs, so a returned binding
 * has all eight fields set and none null. If any of the seven ids is absent, bind throws instead
 * of returning a partial binding.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FragmentMainOptionsDialogBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it as a NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitleDian;

  private FragmentMainOptionsDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llQuality, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llSubtitle, @NonNull TextView tvQuality, @NonNull TextView tvSpeed,
      @NonNull TextView tvSubtitle, @NonNull TextView tvSubtitleDian) {
    this.rootView = rootView;
    this.llQuality = llQuality;
    this.llSpeed = llSpeed;
    this.llSubtitle = llSubtitle;
    this.tvQuality = tvQuality;
    this.tvSpeed = tvSpeed;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitleDian = tvSubtitleDian;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_main_options_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before searching, so a break leaves id holding the one that
    // failed; lookups run in field order and stop at the first missing view.
    missingId: {
      id = R.id.ll_quality;
      LinearLayout llQuality = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_subtitle;
      LinearLayout llSubtitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_dian;
      TextView tvSubtitleDian = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleDian == null) {
        break missingId;
      }

      return new FragmentMainOptionsDialogBinding((NestedScrollView) rootView, llQuality, llSpeed,
          llSubtitle, tvQuality, tvSpeed, tvSubtitle, tvSubtitleDian);
    }
    // Example: if ll_quality is found but ll_speed is not, id still holds R.id.ll_speed and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
