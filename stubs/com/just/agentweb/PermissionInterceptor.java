// Stand-in for the AgentWeb library (not served here): asked before a page gets a permission.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
