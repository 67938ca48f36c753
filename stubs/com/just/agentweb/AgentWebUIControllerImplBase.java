// Stand-in for the AgentWeb library (not served here): the host's messages to the user.
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
    protected final String TAG = getClass().getSimpleName();

    public void onShowMessage(String message) {
    }
}
