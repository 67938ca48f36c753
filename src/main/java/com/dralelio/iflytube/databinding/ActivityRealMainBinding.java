/*
 * Gives typed access to the activity_real_main layout: a LinearLayout root holding a ViewPager and
 * a RecyclerView. Both inflate overloads inflate the layout and then call bind. bind looks up each
 * child by id and builds the binding through the private constructor, so a binding exists only
 * when both required views were found.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.dralelio.iflytube.R;

public final class ActivityRealMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RecyclerView rvBottom;

  private ActivityRealMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager, @NonNull RecyclerView rvBottom) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.rvBottom = rvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // and bind needs that root. Attaching is done by hand on the next lines, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealMainBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the break leaves the labelled block with id still holding the missing
    // view's id, so the error after the block can name it.
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      return new ActivityRealMainBinding((LinearLayout) rootView, viewPager, rvBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
