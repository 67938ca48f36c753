/*
 * Gives typed access to the views of the main_navigation_item layout, a ConstraintLayout root with
 * two icons and two text views. inflate builds the tree and hands the root to bind. bind takes the
 * root as clContainer, finds the four children by id and passes everything to the private
 * constructor. rootView and clContainer refer to the same view, and all fields are fixed once the
 * binding exists.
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

public final class MainNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivMainNavigationIcon;

  @NonNull
  public final ImageView ivMainNavigationPoint;

  @NonNull
  public final TextView tvMainNavigationTitle;

  @NonNull
  public final TextView tvMainNavigationUnread;

  private MainNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivMainNavigationIcon,
      @NonNull ImageView ivMainNavigationPoint, @NonNull TextView tvMainNavigationTitle,
      @NonNull TextView tvMainNavigationUnread) {
    // bind passes the root for both rootView and clContainer, so the two always match.
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivMainNavigationIcon = ivMainNavigationIcon;
    this.ivMainNavigationPoint = ivMainNavigationPoint;
    this.tvMainNavigationTitle = tvMainNavigationTitle;
    this.tvMainNavigationUnread = tvMainNavigationUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. Attaching is done separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The container is the root itself, found by cast. No id is recorded for it, so a wrong root
      // type throws ClassCastException instead of the missing-view exception.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run icon, point, title, unread. The first id in that order that is absent is the
      // one named in the exception.
      id = R.id.iv_main_navigation_icon;
      ImageView ivMainNavigationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainNavigationIcon == null) {
        break missingId;
      }

      id = R.id.iv_main_navigation_point;
      ImageView ivMainNavigationPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainNavigationPoint == null) {
        break missingId;
      }

      id = R.id.tv_main_navigation_title;
      TextView tvMainNavigationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainNavigationTitle == null) {
        break missingId;
      }

      id = R.id.tv_main_navigation_unread;
      TextView tvMainNavigationUnread = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainNavigationUnread == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so the constructor never receives null.
      return new MainNavigationItemBinding((ConstraintLayout) rootView, clContainer,
          ivMainNavigationIcon, ivMainNavigationPoint, tvMainNavigationTitle, tvMainNavigationUnread);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
