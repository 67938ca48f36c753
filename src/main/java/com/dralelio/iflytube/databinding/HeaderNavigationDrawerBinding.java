/*
 * Binds the views of the header_navigation_drawer layout to typed fields: a ConstraintLayout root,
 * a MaterialButton and a title TextView. Both inflate methods lead into bind, which finds each
 * child by id and passes the views to the private constructor, so a binding only exists once every
 * required view was found.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dralelio.iflytube.R;

public final class HeaderNavigationDrawerBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final MaterialButton materialButton;

   @NonNull
   public final TextView title;

   private HeaderNavigationDrawerBinding(@NonNull ConstraintLayout rootView,
       @NonNull MaterialButton materialButton, @NonNull TextView title) {
     this.rootView = rootView;
     this.materialButton = materialButton;
     this.title = title;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HeaderNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only so the inflater can build fitting layout parameters. Attaching is
     // left to the next step, so both attach modes share one path into bind.
     View root = inflater.inflate(R.layout.header_navigation_drawer, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HeaderNavigationDrawerBinding bind(@NonNull View rootView) {
     int id;
     // id is set before each lookup, so a break leaves it naming the first child that was not
     // found, and the code after the block reports that name in a NullPointerException. If both
     // children are found, the return skips that code.
     missingId: {
       id = R.id.materialButton;
       MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
       if (materialButton == null) {
         break missingId;
       }

       id = R.id.title;
       TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (title == null) {
         break missingId;
       }

       return new HeaderNavigationDrawerBinding((ConstraintLayout) rootView, materialButton, title);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
