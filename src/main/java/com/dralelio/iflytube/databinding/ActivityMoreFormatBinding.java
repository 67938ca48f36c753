/*
 * View binding for the activity_more_format layout. It inflates the layout, finds each of its four
 * required child views by id and keeps them in final fields. bind throws at the first id it cannot
 * find, naming that id, so a binding exists only when all four views are present.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dralelio.iflytube.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityMoreFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView rvResourceFormat;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final Button btnDownload;

  private ActivityMoreFormatBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView rvResourceFormat, @NonNull CircularProgressIndicator cpiLoading, @NonNull Button btnDownload) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvResourceFormat = rvResourceFormat;
    this.cpiLoading = cpiLoading;
    this.btnDownload = btnDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back and is added to parent by hand.
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_more_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFormatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view, skipping the return; a missing
    // cpi_loading gives a message ending in ":id/cpi_loading".
    missingId: {
      id = R.id.toolbar;
      // Lookups search only rootView's descendants, so the root itself never satisfies an id.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_resource_format;
      RecyclerView rvResourceFormat = ViewBindings.findChildViewById(rootView, id);
      if (rvResourceFormat == null) {
        break missingId;
      }

      id = R.id.cpi_loading;
      CircularProgressIndicator cpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMoreFormatBinding((LinearLayout) rootView, toolbar, rvResourceFormat, cpiLoading, btnDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
