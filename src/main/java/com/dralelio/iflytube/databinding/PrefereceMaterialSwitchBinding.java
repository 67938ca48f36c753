/*
 * Binds a layout whose root is a single MaterialSwitch, exposed both through getRoot and as
 * switchWidget, which are the same object. bind makes no child lookups, so it fails only on a null
 * view or on a root of another class.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.dralelio.iflytube.R;

public final class PrefereceMaterialSwitchBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  @NonNull
  public final MaterialSwitch switchWidget;

  private PrefereceMaterialSwitchBinding(@NonNull MaterialSwitch rootView,
      @NonNull MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefereceMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefereceMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the switch itself as the returned view; attaching, if asked,
    // happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.preferece_material_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefereceMaterialSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast of the root itself rather than a lookup; a view that is not a MaterialSwitch throws
    // ClassCastException.
    MaterialSwitch switchWidget = (MaterialSwitch) rootView;

    return new PrefereceMaterialSwitchBinding((MaterialSwitch) rootView, switchWidget);
  }
}
