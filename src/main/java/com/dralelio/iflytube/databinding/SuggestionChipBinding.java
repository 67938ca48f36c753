/*
 * Wraps the suggestion_chip layout, whose root is itself a Chip and which binds no child views.
 * bind only checks and casts the root, and the binding holds nothing else.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.dralelio.iflytube.R;

public final class SuggestionChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SuggestionChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggestion_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestionChipBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root that is not a Chip fails
    // at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuggestionChipBinding((Chip) rootView);
  }
}
