package com.dralelio.iflytube.ui.dialog;

/**
 * Callback of the bookmark dialog's confirm action, with the title and address entered.
 */
public interface AddBookmarkDialog$OnConfirmClickListener {
    void onConfirm(String title, String url);
}
