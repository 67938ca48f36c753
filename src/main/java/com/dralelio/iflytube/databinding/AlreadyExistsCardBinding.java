/*
 * Wraps the already_exists_card layout, whose root LinearLayout is itself the only bound view,
 * exposing it both through getRoot and as existingList. bind performs no child lookups. It rejects
 * a null root with a NullPointerException whose message is rootView, then casts the root once for
 * each field.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralelio.iflytube.R;

public final class AlreadyExistsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout existingList;

  private AlreadyExistsCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout existingList) {
    this.rootView = rootView;
    this.existingList = existingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadyExistsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyExistsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.already_exists_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyExistsCardBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the missing-id handling used elsewhere, because no child
    // ids are looked up here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails on this cast with a ClassCastException.
    LinearLayout existingList = (LinearLayout) rootView;

    return new AlreadyExistsCardBinding((LinearLayout) rootView, existingList);
  }
}
