/*
 * Binds the history_sort_sheet layout, rooted at a FrameLayout, to four TextViews: author, date,
 * filesize and title. The inflate overloads create the view and delegate to bind, which resolves
 * the four ids in that order. It either returns the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class HistorySortSheetBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView author;

   @NonNull
   public final TextView date;

   @NonNull
   public final TextView filesize;

   @NonNull
   public final TextView title;

   private HistorySortSheetBinding(@NonNull FrameLayout rootView, @NonNull TextView author,
       @NonNull TextView date, @NonNull TextView filesize, @NonNull TextView title) {
     this.rootView = rootView;
     this.author = author;
     this.date = date;
     this.filesize = filesize;
     this.title = title;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static HistorySortSheetBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HistorySortSheetBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The inflater gets the parent only for layout parameters. The view is added below when
     // attachToParent is true, and a null parent at that point throws a NullPointerException.
     View root = inflater.inflate(R.layout.history_sort_sheet, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HistorySortSheetBinding bind(@NonNull View rootView) {
     int id;
     // Setting id before each lookup lets the throw after the block name the failing view. For
     // example, if only filesize is missing, author and date are found, the block breaks at
     // filesize, and title is never looked up.
     missingId: {
       id = R.id.author;
       TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (author == null) {
         break missingId;
       }

       id = R.id.date;
       TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (date == null) {
         break missingId;
       }

       id = R.id.filesize;
       TextView filesize = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (filesize == null) {
         break missingId;
       }

       id = R.id.title;
       TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (title == null) {
         break missingId;
       }

       // A root that is not a FrameLayout fails this cast with ClassCastException.
       return new HistorySortSheetBinding((FrameLayout) rootView, author, date, filesize, title);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
