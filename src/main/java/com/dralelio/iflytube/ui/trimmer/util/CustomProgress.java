/*
 * A ProgressBar whose three constructors each call setTintColor after super, so its indeterminate
 * drawable is drawn in the app's accent color.
 */
package com.dralelio.iflytube.ui.trimmer.util;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.dralelio.iflytube.R;

public class CustomProgress extends ProgressBar {
    public CustomProgress(Context context) {
        super(context);
        setTintColor(context);
    }

    private void setTintColor(Context context) {
        // MULTIPLY multiplies each pixel by the accent color, so white areas take on the accent
        // exactly while darker areas stay darker.
        getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
    }

    public CustomProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTintColor(context);
    }

    public CustomProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setTintColor(context);
    }
}
