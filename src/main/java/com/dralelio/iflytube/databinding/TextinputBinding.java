/*
 * Gives typed access to the textinput layout: a Material text input layout and its edit text under
 * a ConstraintLayout root. inflate creates the hierarchy and hands it to bind, which checks both
 * children before building the binding. If either child is missing, bind throws instead of
 * returning a partial binding.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dralelio.iflytube.R;

public final class TextinputBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Holds the editable text. It is looked up before urlTextinput, so it is the first id reported
   * when both are missing.
   */
  @NonNull public final TextInputEditText urlEdittext;

  @NonNull public final TextInputLayout urlTextinput;

  private TextinputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText urlEdittext, @NonNull TextInputLayout urlTextinput) {
    this.rootView = rootView;
    this.urlEdittext = urlEdittext;
    this.urlTextinput = urlTextinput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.textinput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextinputBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its id in id. A null result breaks to the error path, where that
    // id names the absent view, e.g. R.id.url_textinput if only the edit text was found.
    missingId: {
      id = R.id.url_edittext;
      TextInputEditText urlEdittext = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (urlEdittext == null) {
        break missingId;
      }

      id = R.id.url_textinput;
      TextInputLayout urlTextinput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (urlTextinput == null) {
        break missingId;
      }

      // Casting the root, not searching for it, means the layout must have a ConstraintLayout as
      // its top-level view.
      return new TextinputBinding((ConstraintLayout) rootView, urlEdittext, urlTextinput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
