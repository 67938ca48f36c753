/*
 * Inflates the fragment_terminal layout and keeps typed references to its ConstraintLayout root
 * and its views: a BottomAppBar, an EditText, an ExtendedFloatingActionButton, a
 * CoordinatorLayout, a TextView, a ScrollView and a HorizontalScrollView. bind looks up those
 * seven children by id, then takes terminalView from the root itself, and only then calls the
 * private constructor. A missing id stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dralelio.iflytube.R;

public final class FragmentTerminalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final EditText commandEdittext;

  @NonNull
  public final ExtendedFloatingActionButton commandFab;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView customCommandOutput;

  @NonNull
  public final ScrollView customCommandScrollview;

  @NonNull
  public final HorizontalScrollView horizontalscrollOutput;

  /**
   * Same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout terminalView;

  private FragmentTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull EditText commandEdittext,
      @NonNull ExtendedFloatingActionButton commandFab,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView customCommandOutput,
      @NonNull ScrollView customCommandScrollview,
      @NonNull HorizontalScrollView horizontalscrollOutput,
      @NonNull ConstraintLayout terminalView) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.commandEdittext = commandEdittext;
    this.commandFab = commandFab;
    this.coordinatorLayout = coordinatorLayout;
    this.customCommandOutput = customCommandOutput;
    this.customCommandScrollview = customCommandScrollview;
    this.horizontalscrollOutput = horizontalscrollOutput;
    this.terminalView = terminalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params until the flag below
    // attaches the root.
    View root = inflater.inflate(R.layout.fragment_terminal, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, from bottomAppBar to horizontalscroll_output; each
    // overwrites id first, so after a break id names the view that was not found.
    missingId: {
      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.command_edittext;
      EditText commandEdittext = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (commandEdittext == null) {
        break missingId;
      }

      id = R.id.command_fab;
      // The Material Components button class is cast directly; a different view class under
      // command_fab would throw ClassCastException here.
      ExtendedFloatingActionButton commandFab =
          (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (commandFab == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.custom_command_output;
      TextView customCommandOutput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customCommandOutput == null) {
        break missingId;
      }

      id = R.id.custom_command_scrollview;
      ScrollView customCommandScrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (customCommandScrollview == null) {
        break missingId;
      }

      id = R.id.horizontalscroll_output;
      HorizontalScrollView horizontalscrollOutput =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalscrollOutput == null) {
        break missingId;
      }

      // The root's type is checked only here, after all seven lookups have succeeded, so a wrong
      // root type shows up as ClassCastException rather than a missing-view error.
      ConstraintLayout terminalView = (ConstraintLayout) rootView;

      return new FragmentTerminalBinding((ConstraintLayout) rootView, bottomAppBar, commandEdittext,
          commandFab, coordinatorLayout, customCommandOutput, customCommandScrollview,
          horizontalscrollOutput, terminalView);
    }
    // Example: if the layout lacks custom_command_scrollview, the five earlier lookups succeed and
    // id holds R.id.custom_command_scrollview when its name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
