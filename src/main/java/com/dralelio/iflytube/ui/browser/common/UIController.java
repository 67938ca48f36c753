/*
 * Keeps AgentWeb's default message display and also logs each message text under the base class
 * tag.
 */
package com.dralelio.iflytube.ui.browser.common;

import android.util.Log;

import com.just.agentweb.AgentWebUIControllerImplBase;

public final class UIController extends AgentWebUIControllerImplBase {

    @Override
    public final void onShowMessage(String message) {
        super.onShowMessage(message);
        Log.i(TAG, "message:" + message);
    }
}
