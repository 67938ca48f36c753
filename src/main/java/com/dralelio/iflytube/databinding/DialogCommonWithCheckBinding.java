/*
 * Binds the dialog_common_with_check layout using the same six ids and field types as
 * DialogCommonBinding; only the inflated layout resource differs. inflate always inflates
 * unattached, optionally adds the root to the parent, then hands the root to bind. bind checks
 * each id in turn and throws on the first absent one. Code written against the fields of the other
 * common dialog binding works the same way on this one.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class DialogCommonWithCheckBinding implements ViewBinding {
  /**
   * The root must be a FrameLayout. bind casts it only after all six lookups succeed, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private; the only caller is bind, after every view has been found.
   */
  private DialogCommonWithCheckBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWithCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and its layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWithCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating unattached lets the root's layout attributes become
    // layout params for that parent type before addView runs.
    View root = inflater.inflate(R.layout.dialog_common_with_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWithCheckBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    // The labeled block is the single exit for lookups. Any null result breaks out with id set to
    // that view's id, and a full success returns from inside the block.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed here, so any view type with id view_line is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogCommonWithCheckBinding((FrameLayout) rootView, clContainer, tvCancel,
          tvConfirm, tvContent, tvTitle, viewLine);
    }
    // getResourceName turns the int id into a readable "package:id/name" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
