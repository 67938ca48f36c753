/*
 * Binds the fragment_download_video layout, a NestedScrollView root holding three EditTexts and a
 * TextView, each resolved once and stored as a final field. Both inflate overloads inflate the
 * layout without attaching it, may add it to the parent, then hand the root to bind. bind searches
 * for the children by ID in a fixed order and either returns the binding or throws with the name
 * of the first missing ID.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class FragmentDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etSavePath;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView freespace;

  private FragmentDownloadVideoBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etAuthor, @NonNull EditText etSavePath, @NonNull EditText etTitle,
      @NonNull TextView freespace) {
    this.rootView = rootView;
    this.etAuthor = etAuthor;
    this.etSavePath = etSavePath;
    this.etTitle = etTitle;
    this.freespace = freespace;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the new root rather than the parent. addView below runs only for
    // a true flag, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_download_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadVideoBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // A failed lookup leaves the block with id holding that child's ID. For example, when
    // et_author and et_save_path are present but et_title is missing, the message names et_title
    // and freespace is not searched for.
    missingId: {
      id = R.id.et_author;
      EditText etAuthor = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_save_path;
      EditText etSavePath = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSavePath == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.freespace;
      TextView freespace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freespace == null) {
        break missingId;
      }

      // All four children are non-null here. Only the root cast can still throw, with
      // ClassCastException, if the root is not a NestedScrollView.
      return new FragmentDownloadVideoBinding((NestedScrollView) rootView, etAuthor, etSavePath,
          etTitle, freespace);
    }
    // The numeric ID is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
