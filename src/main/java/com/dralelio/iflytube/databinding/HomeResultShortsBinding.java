/*
 * Binds the home_result_shorts layout, a RelativeLayout root holding one required RecyclerView:
 * inflate builds the tree and bind looks the list up by id, throwing if it is absent.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class HomeResultShortsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvShorts;

  private HomeResultShortsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvShorts) {
    this.rootView = rootView;
    this.rvShorts = rvShorts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeResultShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeResultShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_result_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeResultShortsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the only id the throw can name is rv_shorts; the RelativeLayout cast of the
    // root runs only after the list is found.
    missingId: {
      id = R.id.rv_shorts;
      RecyclerView rvShorts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShorts == null) {
        break missingId;
      }

      return new HomeResultShortsBinding((RelativeLayout) rootView, rvShorts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
