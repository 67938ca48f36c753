package com.dralelio.iflytube.ui.browser;

import android.content.DialogInterface;

import androidx.preference.ListPreferenceDialogFragmentCompat;

/**
 * Selecting a list entry records its index and commits it at once as if the positive button were
 * pressed, so no separate confirm step is needed.
 */
public final class PreferenceDialogClickListener implements DialogInterface.OnClickListener {

    public final Object dialogFragment;

    public PreferenceDialogClickListener(Object dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        ((ListPreferenceDialogFragmentCompat) dialogFragment).mClickedDialogEntryIndex = which;

        ((ListPreferenceDialogFragmentCompat) dialogFragment)
                .onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
        // The dialog is closed here because committing through onClick does not dismiss it.
        dialogInterface.dismiss();
    }
}
