/*
 * Binds the fragment_browser layout and exposes an ImageButton, a LinearLayout and a nested
 * binding for an included toolbar. inflate expands the layout unattached, adds it to a parent only
 * when asked, and calls bind. bind finds download and linearLayout under the root, then finds the
 * toolbar view and passes it to BrowserToolbarMainBinding.bind. The toolbar's own children are
 * therefore resolved by that class, not here. A missing id among these three throws a
 * NullPointerException naming it.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FragmentBrowserBinding implements ViewBinding {

  @NonNull
  public final ImageButton download;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the object returned by BrowserToolbarMainBinding.bind for the toolbar view, not the View
   * itself.
   */
  @NonNull
  public final BrowserToolbarMainBinding toolbar;

  private FragmentBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton download, @NonNull LinearLayout linearLayout,
      @NonNull BrowserToolbarMainBinding toolbar) {
    this.rootView = rootView;
    this.download = download;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.download;
      ImageButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only handed on to the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null. Anything this call throws
      // propagates unchanged, outside the missing-id path.
      BrowserToolbarMainBinding binding_toolbar = BrowserToolbarMainBinding.bind(toolbar);

      return new FragmentBrowserBinding((ConstraintLayout) rootView, download, linearLayout,
          binding_toolbar);
    }
    // id is the first of download, linearLayout or toolbar that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
