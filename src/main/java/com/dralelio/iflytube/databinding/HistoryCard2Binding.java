/*
 * Binds the history_card2 layout, whose root is a MaterialCardView, to eleven public view fields:
 * a ConstraintLayout, two ImageViews, a MaterialButton, a ShapeableImageView, five TextViews and
 * the card itself. Callers inflate through one of the two inflate methods or pass an existing view
 * to bind. Either way, bind checks the ten child ids in a fixed order and throws on the first one
 * that is absent. The root card is exposed twice, as getRoot() and as cardView, and every field is
 * final, so the views cannot be swapped after binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dralelio.iflytube.R;

public final class HistoryCard2Binding implements ViewBinding {
   @NonNull
   private final MaterialCardView rootView;

   @NonNull
   public final MaterialCardView cardView;

   @NonNull
   public final ConstraintLayout downloadItemData;

   @NonNull
   public final ImageView downloadType;

   @NonNull
   public final MaterialButton downloadVideo;

   @NonNull
   public final ShapeableImageView downloadsImageView;

   @NonNull
   public final TextView downloadsInfoBottom;

   @NonNull
   public final TextView downloadsInfoSize;

   @NonNull
   public final TextView downloadsInfoTime;

   @NonNull
   public final TextView downloadsTitle;

   @NonNull
   public final TextView duration;

   @NonNull
   public final ImageView ivDelete;

   private HistoryCard2Binding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
       @NonNull ConstraintLayout downloadItemData, @NonNull ImageView downloadType,
       @NonNull MaterialButton downloadVideo, @NonNull ShapeableImageView downloadsImageView,
       @NonNull TextView downloadsInfoBottom, @NonNull TextView downloadsInfoSize,
       @NonNull TextView downloadsInfoTime, @NonNull TextView downloadsTitle,
       @NonNull TextView duration, @NonNull ImageView ivDelete) {
     this.rootView = rootView;
     this.cardView = cardView;
     this.downloadItemData = downloadItemData;
     this.downloadType = downloadType;
     this.downloadVideo = downloadVideo;
     this.downloadsImageView = downloadsImageView;
     this.downloadsInfoBottom = downloadsInfoBottom;
     this.downloadsInfoSize = downloadsInfoSize;
     this.downloadsInfoTime = downloadsInfoTime;
     this.downloadsTitle = downloadsTitle;
     this.duration = duration;
     this.ivDelete = ivDelete;
   }

   @Override
   @NonNull
   public MaterialCardView getRoot() {
     return rootView;
   }

   @NonNull
   public static HistoryCard2Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HistoryCard2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating without attaching still lets a non-null parent supply layout parameters. When
     // attachToParent is true the view is added afterwards, and a null parent then throws a
     // NullPointerException at addView.
     View root = inflater.inflate(R.layout.history_card2, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Casts the root to MaterialCardView before any lookup, so a root of another type fails with
    * ClassCastException rather than the missing-id error below.
    */
   @NonNull
   public static HistoryCard2Binding bind(@NonNull View rootView) {
     // The root view itself is the card view
     MaterialCardView cardView = (MaterialCardView) rootView;
     int id;
     // Each step stores the id before looking it up. A null result breaks out with id still
     // holding that id, so the exception names the first absent view in this order. For example, a
     // layout lacking downloads_title reports that id, and the lookups after it never run.
     missingId: {
       id = R.id.download_item_data;
       // A view found with the right id but of another class fails this cast with
       // ClassCastException, not the NullPointerException below.
       ConstraintLayout downloadItemData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (downloadItemData == null) {
         break missingId;
       }

       id = R.id.download_type;
       ImageView downloadType = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (downloadType == null) {
         break missingId;
       }

       id = R.id.download_video;
       MaterialButton downloadVideo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
       if (downloadVideo == null) {
         break missingId;
       }

       id = R.id.downloads_image_view;
       ShapeableImageView downloadsImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
       if (downloadsImageView == null) {
         break missingId;
       }

       id = R.id.downloads_info_bottom;
       TextView downloadsInfoBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (downloadsInfoBottom == null) {
         break missingId;
       }

       id = R.id.downloads_info_size;
       TextView downloadsInfoSize = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (downloadsInfoSize == null) {
         break missingId;
       }

       id = R.id.downloads_info_time;
       TextView downloadsInfoTime = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (downloadsInfoTime == null) {
         break missingId;
       }

       id = R.id.downloads_title;
       TextView downloadsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (downloadsTitle == null) {
         break missingId;
       }

       id = R.id.duration;
       TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (duration == null) {
         break missingId;
       }

       id = R.id.iv_delete;
       ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (ivDelete == null) {
         break missingId;
       }

       // cardView is passed for both the root and the cardView field, so binding.getRoot() and
       // binding.cardView are the same object.
       return new HistoryCard2Binding(cardView, cardView, downloadItemData,
           downloadType, downloadVideo, downloadsImageView, downloadsInfoBottom, downloadsInfoSize,
           downloadsInfoTime, downloadsTitle, duration, ivDelete);
     }
     // getResourceName returns the full package:type/entry form, so a missing iv_delete yields a
     // message ending in a name of the form package:id/iv_delete.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
