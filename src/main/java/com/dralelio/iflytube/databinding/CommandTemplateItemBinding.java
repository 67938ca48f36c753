/*
 * Binds the views of the command_template_item layout, whose root is a MaterialCardView. bind
 * takes commandCard straight from the root and then looks up three TextView children by id in
 * order. The first one that is missing ends the lookups and causes a NullPointerException naming
 * its id.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dralelio.iflytube.R;

public final class CommandTemplateItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind reuses the root instead of searching for it.
   */
  @NonNull
  public final MaterialCardView commandCard;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView useInExtraCommands;

  private CommandTemplateItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView commandCard, @NonNull TextView content, @NonNull TextView title,
      @NonNull TextView useInExtraCommands) {
    this.rootView = rootView;
    this.commandCard = commandCard;
    this.content = content;
    this.title = title;
    this.useInExtraCommands = useInExtraCommands;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.command_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandTemplateItemBinding bind(@NonNull View rootView) {
    // Not assigned until the first child lookup. No break can occur before that, so id always
    // holds a valid value when the throw is reached.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the card, which is the root itself, is
      // cast directly. A root that is not a MaterialCardView throws a ClassCastException before
      // any child lookup.
      MaterialCardView commandCard = (MaterialCardView) rootView;

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This id is camel case in the layout. A missing view breaks with id set to
      // R.id.useInExtraCommands.
      id = R.id.useInExtraCommands;
      TextView useInExtraCommands = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (useInExtraCommands == null) {
        break missingId;
      }

      // The root is passed as both rootView and commandCard.
      return new CommandTemplateItemBinding((MaterialCardView) rootView, commandCard, content,
          title, useInExtraCommands);
    }
    // Reached only by a break. The message carries the resource name of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
