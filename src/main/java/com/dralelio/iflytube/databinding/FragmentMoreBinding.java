/*
 * Inflates the fragment_more layout and keeps typed references to its RelativeLayout root and
 * seven TextViews. inflate creates the view tree and passes its root to bind, which searches the
 * tree for each of the seven ids in turn and calls the private constructor only once all are
 * found; a missing id ends in a NullPointerException naming it.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commandTemplates;

  @NonNull
  public final TextView cookies;

  @NonNull
  public final TextView downloadQueue;

  @NonNull
  public final TextView logs;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView terminal;

  @NonNull
  public final TextView terminate;

  private FragmentMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView commandTemplates,
      @NonNull TextView cookies, @NonNull TextView downloadQueue, @NonNull TextView logs,
      @NonNull TextView settings, @NonNull TextView terminal, @NonNull TextView terminate) {
    this.rootView = rootView;
    this.commandTemplates = commandTemplates;
    this.cookies = cookies;
    this.downloadQueue = downloadQueue;
    this.logs = logs;
    this.settings = settings;
    this.terminal = terminal;
    this.terminate = terminate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached by this call; the addView call below is the only place it
    // joins parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is command_templates, cookies, download_queue, logs, settings, terminal,
    // terminate; if two are missing, the error names the earlier one in this order.
    missingId: {
      id = R.id.command_templates;
      TextView commandTemplates = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commandTemplates == null) {
        break missingId;
      }

      id = R.id.cookies;
      TextView cookies = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cookies == null) {
        break missingId;
      }

      id = R.id.download_queue;
      TextView downloadQueue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadQueue == null) {
        break missingId;
      }

      id = R.id.logs;
      TextView logs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.settings;
      TextView settings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.terminal;
      TextView terminal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terminal == null) {
        break missingId;
      }

      id = R.id.terminate;
      TextView terminate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terminate == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here even when all seven children were found.
      return new FragmentMoreBinding((RelativeLayout) rootView, commandTemplates, cookies,
          downloadQueue, logs, settings, terminal, terminate);
    }
    // getResourceName turns the failing integer id into its package:type/name string, so the id of
    // logs becomes a name ending in id/logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
