package com.dralelio.iflytube.ui.dialog;

/**
 * Callback type for the bookmark dialog's confirm action; it declares no methods.
 */
public interface AddBookmarkDialog$OnConfirmClickListener {
}
