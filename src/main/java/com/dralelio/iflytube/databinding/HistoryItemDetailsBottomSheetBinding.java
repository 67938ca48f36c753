/*
 * Binds the history_item_details_bottom_sheet layout, rooted at a FrameLayout, to eleven child
 * views: nine TextViews, one FloatingActionButton and one LinearLayout. Callers inflate through
 * the inflate overloads or pass an existing root to bind. In both cases bind resolves the eleven
 * ids in a fixed order and builds the binding only when each is found. A missing id ends the
 * lookup at once with a NullPointerException whose message carries that id's resource name. The
 * fields are public and final, so the binding holds the same views for its lifetime.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dralelio.iflytube.R;

public final class HistoryItemDetailsBottomSheetBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final TextView bottomSheetAuthor;

   @NonNull
   public final TextView bottomSheetLink;

   @NonNull
   public final TextView bottomSheetTitle;

   @NonNull
   public final TextView bottomsheetRedownloadButton;

   @NonNull
   public final TextView bottomsheetRemoveButton;

   @NonNull
   public final TextView containerChip;

   @NonNull
   public final FloatingActionButton downloadButtonType;

   @NonNull
   public final TextView fileSize;

   @NonNull
   public final TextView formatNote;

   @NonNull
   public final LinearLayout linearLayout2;

   @NonNull
   public final TextView time;

   private HistoryItemDetailsBottomSheetBinding(@NonNull FrameLayout rootView,
       @NonNull TextView bottomSheetAuthor, @NonNull TextView bottomSheetLink,
       @NonNull TextView bottomSheetTitle, @NonNull TextView bottomsheetRedownloadButton,
       @NonNull TextView bottomsheetRemoveButton, @NonNull TextView containerChip,
       @NonNull FloatingActionButton downloadButtonType, @NonNull TextView fileSize,
       @NonNull TextView formatNote, @NonNull LinearLayout linearLayout2, @NonNull TextView time) {
     this.rootView = rootView;
     this.bottomSheetAuthor = bottomSheetAuthor;
     this.bottomSheetLink = bottomSheetLink;
     this.bottomSheetTitle = bottomSheetTitle;
     this.bottomsheetRedownloadButton = bottomsheetRedownloadButton;
     this.bottomsheetRemoveButton = bottomsheetRemoveButton;
     this.containerChip = containerChip;
     this.downloadButtonType = downloadButtonType;
     this.fileSize = fileSize;
     this.formatNote = formatNote;
     this.linearLayout2 = linearLayout2;
     this.time = time;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static HistoryItemDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
     // Uses no parent and no attach, so the returned root has no layout parameters from a
     // container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HistoryItemDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attachment is done by hand after inflating. With attachToParent true and a null parent,
     // addView throws a NullPointerException.
     View root = inflater.inflate(R.layout.history_item_details_bottom_sheet, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HistoryItemDetailsBottomSheetBinding bind(@NonNull View rootView) {
     int id;
     // id is overwritten before every lookup, so after a break it names the view that was null.
     // For example, a layout without container_chip stops at that step, skips download_button_type
     // through time, and reports container_chip.
     missingId: {
       id = R.id.bottom_sheet_author;
       TextView bottomSheetAuthor = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (bottomSheetAuthor == null) {
         break missingId;
       }

       id = R.id.bottom_sheet_link;
       TextView bottomSheetLink = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (bottomSheetLink == null) {
         break missingId;
       }

       id = R.id.bottom_sheet_title;
       TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (bottomSheetTitle == null) {
         break missingId;
       }

       id = R.id.bottomsheet_redownload_button;
       // The redownload and remove entries are read as TextView. Since the cast is to TextView,
       // any subclass of it in the layout still passes.
       TextView bottomsheetRedownloadButton = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (bottomsheetRedownloadButton == null) {
         break missingId;
       }

       id = R.id.bottomsheet_remove_button;
       TextView bottomsheetRemoveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (bottomsheetRemoveButton == null) {
         break missingId;
       }

       id = R.id.container_chip;
       TextView containerChip = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (containerChip == null) {
         break missingId;
       }

       id = R.id.download_button_type;
       // The button is cast to FloatingActionButton, so a view with this id of another type fails
       // with ClassCastException instead of the missing-id error.
       FloatingActionButton downloadButtonType = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
       if (downloadButtonType == null) {
         break missingId;
       }

       id = R.id.file_size;
       TextView fileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (fileSize == null) {
         break missingId;
       }

       id = R.id.format_note;
       TextView formatNote = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (formatNote == null) {
         break missingId;
       }

       id = R.id.linearLayout2;
       LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (linearLayout2 == null) {
         break missingId;
       }

       id = R.id.time;
       TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (time == null) {
         break missingId;
       }

       // The root is cast to FrameLayout only after every child was found, so a different root
       // type surfaces here as ClassCastException.
       return new HistoryItemDetailsBottomSheetBinding((FrameLayout) rootView, bottomSheetAuthor,
           bottomSheetLink, bottomSheetTitle, bottomsheetRedownloadButton, bottomsheetRemoveButton,
           containerChip, downloadButtonType, fileSize, formatNote, linearLayout2, time);
     }
     // getResourceName gives the package:type/entry form, so the message reads "Missing required
     // view with ID:" followed by a name ending in id/time when time is the absent view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
