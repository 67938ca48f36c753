/*
 * Binds the home_result_header2 layout, a LinearLayout root holding one TextView with id tv_title,
 * to the public tvTitle field. Both inflate methods end in bind, which returns the binding when
 * tv_title is found and otherwise throws a NullPointerException naming that id.
 */
package com.dralelio.iflytube.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralelio.iflytube.R;

public final class HomeResultHeader2Binding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final TextView tvTitle;

   private HomeResultHeader2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
     this.rootView = rootView;
     this.tvTitle = tvTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static HomeResultHeader2Binding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static HomeResultHeader2Binding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.home_result_header2, parent, false);
     // attachToParent is applied here by addView rather than by the inflater, so a true value with
     // a null parent throws a NullPointerException on the next line.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static HomeResultHeader2Binding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.tv_title;
       TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (tvTitle == null) {
         break missingId;
       }

       // The root is cast to LinearLayout after the child check, so a root of another type fails
       // with ClassCastException rather than the missing-id error.
       return new HomeResultHeader2Binding((LinearLayout) rootView, tvTitle);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
