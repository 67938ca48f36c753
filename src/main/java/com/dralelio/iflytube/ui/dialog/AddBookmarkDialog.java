/*
 * Shows an alert dialog that asks for a bookmark title and address and passes the trimmed values
 * to HomeFragmentSonHome through the confirm callback. After the dialog appears, the negative
 * button's handler is replaced by a SharedClickListener.
 */
package com.dralelio.iflytube.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.dralelio.iflytube.R;
import com.dralelio.iflytube.databinding.DialogAddBookmarkBinding;
import com.dralelio.iflytube.util.SharedClickListener;

import com.dralelio.iflytube.ui.homeson.HomeFragmentSonHome;

public final class AddBookmarkDialog {
    public final Context context;
    public final AddBookmarkDialog$OnConfirmClickListener listener;

    public AddBookmarkDialog(Context context, HomeFragmentSonHome homeFragmentSonHome) {
        this.context = context;
        // The fragment passed in serves as the confirm callback, so it must implement
        // AddBookmarkDialog$OnConfirmClickListener.
        this.listener = homeFragmentSonHome;
    }

    /** Asks for a title and an address; OK with an address hands both to the listener. */
    public void show() {
        DialogAddBookmarkBinding binding = DialogAddBookmarkBinding.inflate(LayoutInflater.from(context));
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.add_bookmark)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (DialogInterface dialog, int which) -> {
                    String url = binding.editTextURL.getText().toString().trim();
                    // Blank input such as "   " trims to empty and is dropped without notice; the
                    // title may be empty.
                    if (!url.isEmpty()) {
                        listener.onConfirm(binding.editTextTitle.getText().toString().trim(), url);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
        // The buttons exist only after show(), so this override must come after that call.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new SharedClickListener(alertDialog, this, 10));
    }
}
