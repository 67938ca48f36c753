/*
 * Binds the fragment_download_audio layout, a NestedScrollView root holding three EditTexts and
 * one TextView, each resolved once in bind and kept as a final field. Both inflate overloads
 * inflate the layout detached, may add it to the parent, and then pass the root to bind. bind
 * looks up each child by ID in a fixed order and either builds the binding or throws with the name
 * of the missing ID.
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

public final class FragmentDownloadAudioBinding implements ViewBinding {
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

  private FragmentDownloadAudioBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentDownloadAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the call returns the new root and not the parent. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_download_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadAudioBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    // Each failed lookup jumps past the return to the code after this block, with id still holding
    // the ID that was not found. For example, if et_author is found but et_save_path is not, the
    // exception names et_save_path even when et_title is also absent.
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

      // All four children are non-null at this point. Only the root cast can still fail, with
      // ClassCastException, if the root is not a NestedScrollView.
      return new FragmentDownloadAudioBinding((NestedScrollView) rootView, etAuthor, etSavePath,
          etTitle, freespace);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
