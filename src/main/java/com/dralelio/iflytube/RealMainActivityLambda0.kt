package com.dralelio.iflytube

import android.content.DialogInterface

class RealMainActivityLambda0(
    private val activity: RealMainActivity,
    private val classId: Int
) : DialogInterface.OnClickListener {



    override fun onClick(di: DialogInterface?, i: Int) {
        // classId picks which activity handler this one listener class forwards to; 0 goes to the
        // first dialog handler, any other value to the second.
        when (classId) {
            0 -> activity.onFirstDialogClick(di, i)
            else -> activity.onSecondDialogClick(di, i)
        }
    }
}
