/*
 * Binds the history_card layout, rooted at a ConstraintLayout, to six child views: a
 * MaterialCardView, a FloatingActionButton, an AppCompatImageView and three TextViews. The inflate
 * methods create the view and pass it to bind, which looks up the six ids in order and builds the
 * holder only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. The fields are final and public, so callers read views directly from the binding.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dralelio.iflytube.R;

public final class HistoryCardBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final MaterialCardView downloadsCardView;

   @NonNull
   public final FloatingActionButton downloadsDownloadButtonType;

   @NonNull
   public final AppCompatImageView downloadsImageView;

   @NonNull
   public final TextView downloadsInfoBottom;

   @NonNull
   public final TextView downloadsInfoTime;

   @NonNull
   public final TextView downloadsTitle;

   private HistoryCardBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialCardView downloadsCardView,
       @NonNull FloatingActionButton downloadsDownloadButtonType,
       @NonNull AppCompatImageView downloadsImageView, @NonNull TextView downloadsInfoBottom,
       @NonNull TextView downloadsInfoTime, @NonNull TextView downloadsTitle) {
     this.rootView = rootView;
     this.downloadsCardView = downloadsCardView;
     this.downloadsDownloadButtonType = downloadsDownloadButtonType;
     this.downloadsImageView = downloadsImageView;
     this.downloadsInfoBottom = downloadsInfoBottom;
     this.downloadsInfoTime = downloadsInfoTime;
     this.downloadsTitle = downloadsTitle;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Inflates with no parent, so the root gets no layout parameters from a container and is left
    * unattached.
    */
   @NonNull
   public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HistoryCardBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToParent is not handed to the inflater. The view is attached by addView below, which
     // throws a NullPointerException if parent is null while attachToParent is true.
     View root = inflater.inflate(R.layout.history_card, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HistoryCardBinding bind(@NonNull View rootView) {
     int id;
     // Breaking out of this labeled block skips the return, so control reaches the throw with id
     // set to the view that was not found. For example, if downloads_image_view is absent, id
     // holds that id and the three lookups after it never run.
     missingId: {
       id = R.id.downloads_card_view;
       MaterialCardView downloadsCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
       if (downloadsCardView == null) {
         break missingId;
       }

       id = R.id.downloads_download_button_type;
       // A view with this id that is not a FloatingActionButton fails this cast with
       // ClassCastException.
       FloatingActionButton downloadsDownloadButtonType = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
       if (downloadsDownloadButtonType == null) {
         break missingId;
       }

       id = R.id.downloads_image_view;
       AppCompatImageView downloadsImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
       if (downloadsImageView == null) {
         break missingId;
       }

       id = R.id.downloads_info_bottom;
       TextView downloadsInfoBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (downloadsInfoBottom == null) {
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

       // The root is cast only after all children were found, so a root that is not a
       // ConstraintLayout fails here with ClassCastException.
       return new HistoryCardBinding((ConstraintLayout) rootView, downloadsCardView,
           downloadsDownloadButtonType, downloadsImageView, downloadsInfoBottom, downloadsInfoTime,
           downloadsTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
