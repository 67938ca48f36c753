/*
 * Binds the flow_layout_item layout, whose root ConstraintLayout also serves as the flowLayoutItem
 * field, together with its suggestion text view. inflate builds the tree and calls bind. bind
 * casts the root and looks up the single child by id, throwing an exception with that id's name if
 * the child is absent.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FlowLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since both are set from the one root passed to bind.
   */
  @NonNull
  public final ConstraintLayout flowLayoutItem;

  @NonNull
  public final TextView suggestionText;

  private FlowLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flowLayoutItem, @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.flowLayoutItem = flowLayoutItem;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flow_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is this view itself, and findChildViewById searches only beneath the root, so it
      // is taken by cast instead of by lookup; no id is recorded for it.
      ConstraintLayout flowLayoutItem = (ConstraintLayout) rootView;

      id = R.id.suggestion_text;
      TextView suggestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      return new FlowLayoutItemBinding((ConstraintLayout) rootView, flowLayoutItem, suggestionText);
    }
    // Reached only when suggestion_text was not found, so here id always holds
    // R.id.suggestion_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
