/*
 * Binds the website_item layout, a LinearLayout root holding a FrameLayout, an ImageView, a
 * ShapeableImageView and a TextView. inflate creates the tree and hands it to bind, which finds
 * all four children or throws before any binding is built. Each reference is final, so the binding
 * always points at the views found in that one bind call.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class WebsiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout idImgContent;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as the Material ShapeableImageView, so bind fails with ClassCastException if the layout
   * declares a plain ImageView for iv_web_image.
   */
  @NonNull
  public final ShapeableImageView ivWebImage;

  @NonNull
  public final TextView webTitle;

  private WebsiteItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout idImgContent,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivWebImage,
      @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.idImgContent = idImgContent;
    this.ivDelete = ivDelete;
    this.ivWebImage = ivWebImage;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added to it only after
   * inflation, and during inflation parent serves just to supply layout params.
   */
  @NonNull
  public static WebsiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.website_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebsiteItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the error path after this block can report which of the
    // four ids was absent.
    missingId: {
      id = R.id.id_img_content;
      FrameLayout idImgContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (idImgContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_web_image;
      ShapeableImageView ivWebImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWebImage == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new WebsiteItemBinding((LinearLayout) rootView, idImgContent, ivDelete, ivWebImage,
          webTitle);
    }
    // getResourceName converts the failed id into its full resource name, which the
    // NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
