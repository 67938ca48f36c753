/*
 * Inflates the fragment_terminal_download_list layout and keeps typed references to its
 * ConstraintLayout root, which also serves as activeTerminalTasks, and the RecyclerView
 * terminal_recycler. bind casts the root, looks up the one child by id and builds the binding only
 * when it is found; otherwise it throws a NullPointerException naming terminal_recycler.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FragmentTerminalDownloadListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns, so it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout activeTerminalTasks;

  @NonNull
  public final RecyclerView terminalRecycler;

  private FragmentTerminalDownloadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeTerminalTasks, @NonNull RecyclerView terminalRecycler) {
    this.rootView = rootView;
    this.activeTerminalTasks = activeTerminalTasks;
    this.terminalRecycler = terminalRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached unless attachToParent is true, which also requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.fragment_terminal_download_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalDownloadListBinding bind(@NonNull View rootView) {
    // The root view doubles as the activeTerminalTasks field.
    ConstraintLayout activeTerminalTasks = (ConstraintLayout) rootView;

    // The root cast above runs before the lookup, so a root of another type throws
    // ClassCastException before terminal_recycler is searched for.
    int id;
    missingId: {
      id = R.id.terminal_recycler;
      RecyclerView terminalRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (terminalRecycler == null) {
        break missingId;
      }

      return new FragmentTerminalDownloadListBinding((ConstraintLayout) rootView,
          activeTerminalTasks, terminalRecycler);
    }
    // With a single lookup, id can only hold R.id.terminal_recycler when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
