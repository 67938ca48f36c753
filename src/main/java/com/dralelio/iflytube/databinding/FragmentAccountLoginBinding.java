/*
 * Binds the fragment_account_login layout to fourteen looked-up views and exposes them as final
 * fields. These include two EditTexts, the ImageViews ivEtNumDelete, ivEtPwdDelete and ivEtPwdSee,
 * two MaterialCardView frames, an AppBarLayout, a Guideline and a Button. inflate expands the
 * layout without attaching it, adds it to the parent only when asked, then calls bind. bind may
 * also be called on any root that already holds this layout. bind resolves the ids under the root
 * in declaration order and throws a NullPointerException naming the first one missing.
 * frameAccountLogin is not looked up: it is the root itself, so it and getRoot() return the same
 * ConstraintLayout.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dralelio.base.widget.DrawableTextView;
import com.dralelio.iflytube.R;

public final class FragmentAccountLoginBinding implements ViewBinding {

  /**
   * R.id.cl_start is the same constant the account binding uses. Here it is resolved against this
   * layout's tree, so the two bindings hold different views.
   */
  @NonNull
  public final ConstraintLayout clStart;

  /**
   * Alias of the root view rather than a child. It is always filled by casting rootView, never by
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout frameAccountLogin;

  /**
   * Typed MaterialCardView here, while the account layout's view under the same frameLayout id is
   * a LinearLayout. Each binding's field type follows its own layout file.
   */
  @NonNull
  public final MaterialCardView frameLayout;

  @NonNull
  public final MaterialCardView frameLayout2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppBarLayout homeAppbarlayout;

  @NonNull
  public final ImageView ivEtNumDelete;

  @NonNull
  public final ImageView ivEtPwdDelete;

  @NonNull
  public final ImageView ivEtPwdSee;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final DrawableTextView tvAppName;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final EditText tvPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * An EditText in this layout, whereas the account binding's tv_username is a plain TextView.
   */
  @NonNull
  public final EditText tvUsername;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAccountLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStart, @NonNull ConstraintLayout frameAccountLogin,
      @NonNull MaterialCardView frameLayout, @NonNull MaterialCardView frameLayout2,
      @NonNull Guideline guideline, @NonNull AppBarLayout homeAppbarlayout,
      @NonNull ImageView ivEtNumDelete, @NonNull ImageView ivEtPwdDelete,
      @NonNull ImageView ivEtPwdSee, @NonNull ImageView ivLogo,
      @NonNull DrawableTextView tvAppName, @NonNull Button tvLogin, @NonNull EditText tvPassword,
      @NonNull TextView tvRegister, @NonNull EditText tvUsername) {
    this.rootView = rootView;
    this.clStart = clStart;
    this.frameAccountLogin = frameAccountLogin;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.guideline = guideline;
    this.homeAppbarlayout = homeAppbarlayout;
    this.ivEtNumDelete = ivEtNumDelete;
    this.ivEtPwdDelete = ivEtPwdDelete;
    this.ivEtPwdSee = ivEtPwdSee;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvLogin = tvLogin;
    this.tvPassword = tvPassword;
    this.tvRegister = tvRegister;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only contributes layout params. The addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is overwritten before each lookup, so at any break it names the view just searched for.
    // For example, if iv_et_pwd_see is missing, id holds R.id.iv_et_pwd_see, the remaining six
    // lookups are skipped, and the message names iv_et_pwd_see.
    missingId: {
      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      // Sits between lookups but does not assign id. A non-ConstraintLayout root throws
      // ClassCastException here, after cl_start was found and before frameLayout is searched.
      ConstraintLayout frameAccountLogin = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      MaterialCardView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      MaterialCardView frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_appbarlayout;
      AppBarLayout homeAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppbarlayout == null) {
        break missingId;
      }

      id = R.id.iv_et_num_delete;
      ImageView ivEtNumDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEtNumDelete == null) {
        break missingId;
      }

      id = R.id.iv_et_pwd_delete;
      ImageView ivEtPwdDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEtPwdDelete == null) {
        break missingId;
      }

      id = R.id.iv_et_pwd_see;
      ImageView ivEtPwdSee = ViewBindings.findChildViewById(rootView, id);
      if (ivEtPwdSee == null) {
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

      id = R.id.tv_login;
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_password;
      EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_username;
      EditText tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as frameAccountLogin.
      return new FragmentAccountLoginBinding((ConstraintLayout) rootView, clStart,
          frameAccountLogin, frameLayout, frameLayout2, guideline, homeAppbarlayout, ivEtNumDelete,
          ivEtPwdDelete, ivEtPwdSee, ivLogo, tvAppName, tvLogin, tvPassword, tvRegister, tvUsername);
    }
    // Only a break leads here, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
