package com.dralelio.iflytube.ui.trimmer.util;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchViewClosure4;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompat$Api19Impl;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ViewUtilsLambda0;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several view actions, selected by classId.
public final class ViewUtilLambda1 implements Runnable {
    public final int classId;
    public final View view;

    public ViewUtilLambda1(View view, int i) {
        this.classId = i;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = this.classId;
        View view = this.view;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "$viewRoot");
                WeakHashMap weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
                // If the view is not laid out yet its size is unknown, so the work is deferred to
                // a layout-change listener.
                if (!ViewCompat$Api19Impl.isLaidOut(view) || view.isLayoutRequested()) {
                    view.addOnLayoutChangeListener(new SearchViewClosure4(view, 3));
                    return;
                }
                // Exclude a horizontal band near the bottom of the screen from system gestures
                ArrayList arrayList = new ArrayList();
                Resources resources = view.getResources();
                int i2 = resources.getDisplayMetrics().heightPixels;
                Number valueOf = Integer.valueOf(120);
                Intrinsics.checkNotNullParameter(valueOf, "<this>");
                float floatValue = valueOf.floatValue();
                Resources system = Resources.getSystem();
                // The band spans the full width, from 120dp above the bottom of the screen down to
                // 55dp above it. On a 2000px screen at density 3 that is rows 1640 to 1835.
                arrayList.add(new Rect(0, i2 - ((int) TypedValue.applyDimension(1, floatValue, system.getDisplayMetrics())), view.getWidth(), view.getResources().getDisplayMetrics().heightPixels - ((int) TypedValue.applyDimension(1, Integer.valueOf(55).floatValue(), Resources.getSystem().getDisplayMetrics()))));
                // Gesture exclusion rects exist only from API 29; on older versions nothing is
                // applied.
                if (Build.VERSION.SDK_INT >= 29) {
                    view.setSystemGestureExclusionRects(arrayList);
                    return;
                }
                return;
            case 1:
                // Shows the soft keyboard for this view; the view must be focusable for the
                // request to take effect.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 2:
                int i3 = BottomAppBar.$r8$clinit;
                view.requestLayout();
                return;
            default:
                view.requestFocus();
                // The post runs after focus is requested, once the current frame is done.
                view.post(new ViewUtilsLambda0(0, view, false));
                return;
        }
    }
}
