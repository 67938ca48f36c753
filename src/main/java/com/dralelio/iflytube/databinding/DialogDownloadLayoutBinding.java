/*
 * Binds the download dialog layout, exposing two nested ConstraintLayouts, an ImageView, a
 * ShapeableImageView thumbnail, and four TextViews, among them title, url and button text. bind
 * resolves eight ids in a fixed order, casting each one to its declared type. It constructs the
 * binding only when all eight are found; otherwise it throws with the first missing id. The root
 * itself must be a ConstraintLayout, which the cast just before construction enforces.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class DialogDownloadLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, not a lookup result. getRoot hands back this exact
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView customButton;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final ConstraintLayout downloadItemData;

  @NonNull
  public final ShapeableImageView downloadsImageView;

  @NonNull
  public final TextView downloadsTitle;

  @NonNull
  public final TextView downloadsUrl;

  @NonNull
  public final TextView tv;

  /**
   * Private; reached only from bind once every argument is known to be non-null.
   */
  private DialogDownloadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView customButton,
      @NonNull TextView downloadButton, @NonNull ConstraintLayout downloadItemData,
      @NonNull ShapeableImageView downloadsImageView, @NonNull TextView downloadsTitle,
      @NonNull TextView downloadsUrl, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cl = cl;
    this.customButton = customButton;
    this.downloadButton = downloadButton;
    this.downloadItemData = downloadItemData;
    this.downloadsImageView = downloadsImageView;
    this.downloadsTitle = downloadsTitle;
    this.downloadsUrl = downloadsUrl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds by hand. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl;
      // Only descendants of the root are searched. If the root itself carries an id, no lookup
      // here can match it.
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.customButton;
      ImageView customButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (customButton == null) {
        break missingId;
      }

      id = R.id.download_button;
      TextView downloadButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_item_data;
      ConstraintLayout downloadItemData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadItemData == null) {
        break missingId;
      }

      id = R.id.downloads_image_view;
      // ShapeableImageView is a Material subclass of ImageView. A plain ImageView with this id
      // fails this cast with ClassCastException.
      ShapeableImageView downloadsImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsImageView == null) {
        break missingId;
      }

      id = R.id.downloads_title;
      TextView downloadsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsTitle == null) {
        break missingId;
      }

      id = R.id.downloads_url;
      TextView downloadsUrl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadsUrl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast comes last, so a
      // missing child is reported before a wrong root type.
      return new DialogDownloadLayoutBinding((ConstraintLayout) rootView, cl, customButton,
          downloadButton, downloadItemData, downloadsImageView, downloadsTitle, downloadsUrl, tv);
    }
    // For example, if only downloads_url is absent, the loop stops there with id set to
    // R.id.downloads_url. The message then ends in "id/downloads_url", and the tv lookup after it
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
