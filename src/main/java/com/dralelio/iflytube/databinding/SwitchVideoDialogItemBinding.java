/*
 * Gives typed access to the views of the switch_video_dialog_item layout. Callers either inflate
 * the layout, which then hands the new view to bind, or pass an already inflated view to bind.
 * bind either returns a filled binding or throws, naming the first required child it could not
 * find.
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

public final class SwitchVideoDialogItemBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field needs no id of its own.
   */
  @NonNull public final ConstraintLayout clContainer;

  @NonNull public final ImageView needPro;

  @NonNull public final TextView textView;

  private SwitchVideoDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView needPro,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.needPro = needPro;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchVideoDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. So when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.switch_video_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchVideoDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches. For example, if needPro is found but text_view
    // is not, id still holds R.id.text_view when the break fires, and the message below names that
    // resource.
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.needPro;
      ImageView needPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (needPro == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SwitchVideoDialogItemBinding((ConstraintLayout) rootView, clContainer, needPro,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
