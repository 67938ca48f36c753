/*
 * Wraps a layout whose only view is a single TextView. That view is both the root and the one
 * exposed field, so bind needs no child lookup and has no missing-view path.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralelio.iflytube.R;

public final class TextviewBinding implements ViewBinding {

  @NonNull private final TextView rootView;

  /**
   * Same object as rootView. bind passes the one view in twice, once as the root and once as the
   * exposed text view.
   */
  @NonNull public final TextView textview;

  private TextviewBinding(@NonNull TextView rootView, @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard against null input, and
    // it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the given view is not a TextView, so bind only accepts the root of this
    // layout or another bare TextView.
    TextView textview = (TextView) rootView;

    return new TextviewBinding((TextView) rootView, textview);
  }
}
