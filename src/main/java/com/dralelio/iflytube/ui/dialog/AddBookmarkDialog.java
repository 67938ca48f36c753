package com.dralelio.iflytube.ui.dialog;

import android.content.Context;

import com.dralelio.iflytube.ui.homeson.HomeFragmentSonHome;

/**
 * Holds the context and the confirm callback; the callback is the home fragment passed in.
 */
public final class AddBookmarkDialog {
    public final Context context;
    public final AddBookmarkDialog$OnConfirmClickListener listener;

    public AddBookmarkDialog(Context context, HomeFragmentSonHome homeFragmentSonHome) {
        this.context = context;
        this.listener = homeFragmentSonHome;
    }
}
