/*
 * Binds the fragment_account layout to ten typed child views, including a Guideline, a
 * DrawableTextView from the com.dralelio.base.widget package, a Button, and several ImageViews and
 * TextViews. inflate expands the layout unattached, appends it to the given parent only when
 * asked, and delegates to bind. bind can also be used alone on an already inflated root. bind
 * looks up each id under the root in turn and fails fast on the first miss by throwing a
 * NullPointerException naming that id, so callers never receive a binding with a null field.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.base.widget.DrawableTextView;
import com.dralelio.iflytube.R;

public final class FragmentAccountBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final LinearLayout frameLayout;

  /**
   * A Guideline has zero size, but it is still a View, so it is found and required like the
   * others. A layout without it fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Custom widget type. The view under tv_app_name must be this class, or the generic lookup's
   * cast throws ClassCastException.
   */
  @NonNull
  public final DrawableTextView tvAppName;

  @NonNull
  public final Button tvLogOut;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed ImageView even though its id begins with tv_, so only image setters are available on it.
   */
  @NonNull
  public final ImageView tvVipState;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStart, @NonNull LinearLayout frameLayout,
      @NonNull Guideline guideline, @NonNull ImageView ivLogo, @NonNull DrawableTextView tvAppName,
      @NonNull Button tvLogOut, @NonNull TextView tvRegister, @NonNull TextView tvUsername,
      @NonNull ImageView tvVipState, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.clStart = clStart;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvLogOut = tvLogOut;
    this.tvRegister = tvRegister;
    this.tvUsername = tvUsername;
    this.tvVipState = tvVipState;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the view comes back detached with no layout params supplied by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that addView below does the attaching. A true attachToParent with a null
    // parent cannot reach a usable addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookup order fixes which id the error reports. For example, if both tv_register and
    // tv_vipTime are absent, the break happens at tv_register and only that name appears.
    missingId: {
      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      DrawableTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      Button tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vipState;
      ImageView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tv_vipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast to ConstraintLayout is the last step that can
      // still throw.
      return new FragmentAccountBinding((ConstraintLayout) rootView, clStart, frameLayout, guideline,
          ivLogo, tvAppName, tvLogOut, tvRegister, tvUsername, tvVipState, tvVipTime);
    }
    // Builds the message from the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
