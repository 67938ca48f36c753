/*
 * Supplies AgentWeb with a settings object whose binding hook does nothing with the AgentWeb it
 * receives.
 */
package com.dralelio.iflytube.ui.browser;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;

public final class BrowserAgentWebSettings extends AbsAgentWebSettings {
    @Override
    public final void bindAgentWebSupport(AgentWeb agentWeb) {
    }
}
