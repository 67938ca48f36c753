/*
 * Binds the history_item layout to its ConstraintLayout root and three children: a nested
 * ConstraintLayout, an ImageButton and a TextView. All paths go through bind, which resolves
 * cl_search_history, set_search_query_button and suggestion_text in that order. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class HistoryItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout clSearchHistory;

   @NonNull
   public final ImageButton setSearchQueryButton;

   @NonNull
   public final TextView suggestionText;

   private HistoryItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout clSearchHistory, @NonNull ImageButton setSearchQueryButton,
       @NonNull TextView suggestionText) {
     this.rootView = rootView;
     this.clSearchHistory = clSearchHistory;
     this.setSearchQueryButton = setSearchQueryButton;
     this.suggestionText = suggestionText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The view is created detached and added to parent only when attachToParent is true, which
     // requires a non-null parent.
     View root = inflater.inflate(R.layout.history_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HistoryItemBinding bind(@NonNull View rootView) {
     int id;
     // Each lookup sets id first, so when a break leaves the block the throw below reports exactly
     // the id that failed. If all three are found, the return inside the block skips the throw.
     missingId: {
       id = R.id.cl_search_history;
       ConstraintLayout clSearchHistory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
       if (clSearchHistory == null) {
         break missingId;
       }

       id = R.id.set_search_query_button;
       ImageButton setSearchQueryButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
       if (setSearchQueryButton == null) {
         break missingId;
       }

       id = R.id.suggestion_text;
       TextView suggestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (suggestionText == null) {
         break missingId;
       }

       // The root cast happens last, so a wrong root type is only noticed once all three children
       // were found.
       return new HistoryItemBinding((ConstraintLayout) rootView, clSearchHistory,
           setSearchQueryButton, suggestionText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
