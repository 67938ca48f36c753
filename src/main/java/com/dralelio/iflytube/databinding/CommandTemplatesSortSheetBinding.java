/*
 * Binds the date, length and title TextViews of the command_templates_sort_sheet layout under a
 * FrameLayout root. bind looks them up in that order and throws a NullPointerException naming the
 * first id it cannot find. A binding is built only when all three are present.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class CommandTemplatesSortSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like length and title, this must be a TextView or a subclass of it, because bind casts the
   * found view.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView length;

  @NonNull
  public final TextView title;

  private CommandTemplatesSortSheetBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull TextView length, @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.length = length;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandTemplatesSortSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandTemplatesSortSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens only through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.command_templates_sort_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandTemplatesSortSheetBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block. If only length is absent, for example, id equals
    // R.id.length and the title lookup never runs.
    missingId: {
      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.length;
      TextView length = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (length == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a FrameLayout throws a
      // ClassCastException here.
      return new CommandTemplatesSortSheetBinding((FrameLayout) rootView, date, length, title);
    }
    // Uses the resource name of the id left in place by the break. An id with no name makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
