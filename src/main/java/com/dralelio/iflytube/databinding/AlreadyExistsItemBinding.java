/*
 * Binds the already_exists_item layout, a ConstraintLayout root with two Button children, into an
 * object holding both buttons and the root. bind resolves already_exists_edit before
 * already_exists_title and throws a NullPointerException naming the first one missing. Only then
 * does it cast the root, which it stores as both rootView and playlistCardConstraintLayout.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class AlreadyExistsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button alreadyExistsEdit;

  @NonNull
  public final Button alreadyExistsTitle;

  /**
   * Always the same object as the root returned by getRoot, since the only constructor call passes
   * the root for both.
   */
  @NonNull
  public final ConstraintLayout playlistCardConstraintLayout;

  private AlreadyExistsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button alreadyExistsEdit, @NonNull Button alreadyExistsTitle,
      @NonNull ConstraintLayout playlistCardConstraintLayout) {
    this.rootView = rootView;
    this.alreadyExistsEdit = alreadyExistsEdit;
    this.alreadyExistsTitle = alreadyExistsTitle;
    this.playlistCardConstraintLayout = playlistCardConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyExistsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyExistsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the addView below controls attachment. The parent, when given, only
    // supplies layout params, and attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.already_exists_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyExistsItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.already_exists_edit;
      Button alreadyExistsEdit = ViewBindings.findChildViewById(rootView, id);
      if (alreadyExistsEdit == null) {
        break missingId;
      }

      id = R.id.already_exists_title;
      Button alreadyExistsTitle = ViewBindings.findChildViewById(rootView, id);
      if (alreadyExistsTitle == null) {
        break missingId;
      }

      // The cast comes after both button lookups, so a wrong root type is only detected once both
      // buttons were found.
      ConstraintLayout playlistCardConstraintLayout = (ConstraintLayout) rootView;

      return new AlreadyExistsItemBinding((ConstraintLayout) rootView, alreadyExistsEdit,
          alreadyExistsTitle, playlistCardConstraintLayout);
    }
    // If only the title button is missing, the edit lookup passes, id becomes
    // R.id.already_exists_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
