/*
 * Wraps the language-choice dialog layout so callers get its confirm button, circular loading
 * indicator and recycler list as final fields instead of repeated lookups. Both inflate overloads
 * end in bind. bind checks the three views in a fixed order and either builds the binding or
 * throws naming the first one it could not find.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dralelio.iflytube.R;

public final class DialogChooseLanguageBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It is cast to LinearLayout only after all three children are
   * found, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CircularProgressIndicator cpiLoading;

  @NonNull
  public final RecyclerView rvLanguage;

  private DialogChooseLanguageBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CircularProgressIndicator cpiLoading, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cpiLoading = cpiLoading;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not resolved against any container. The
   * caller attaches the returned root itself.
   */
  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. Adding the root by
    // hand when attachToParent is true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLanguageBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cpi_loading;
      CircularProgressIndicator cpiLoading = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpiLoading == null) {
        break missingId;
      }

      id = R.id.rv_language;
      RecyclerView rvLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      return new DialogChooseLanguageBinding((LinearLayout) rootView, btnConfirm, cpiLoading,
          rvLanguage);
    }
    // id still holds the value set before the failed lookup. For example, a layout lacking
    // rv_language gives a message ending in "id/rv_language".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
