/*
 * Answers AgentWeb permission checks in one of two modes, fixed by the constructor used. Built
 * with the fragment, it answers false to every request. Built around another interceptor, it
 * forwards each call to that interceptor.
 */
package com.dralelio.iflytube.ui.browser;

import com.just.agentweb.PermissionInterceptor;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class BrowserPermissionInterceptor implements PermissionInterceptor {
    // Either the owning fragment (classId 0) or a weak reference to a wrapped interceptor (classId 1)
    public final Object target;
    public int classId;

    public BrowserPermissionInterceptor(PermissionInterceptor interceptor) {
        classId = 1;
        this.target = new WeakReference<>(interceptor);
    }

    public BrowserPermissionInterceptor(BrowserFragment browserFragment) {
        classId = 0;
        this.target = browserFragment;
    }

    @Override
    public boolean intercept(String url, String[] permissions, String action) {
        switch (classId) {
            case 0:
                return false;
            default:
                // Any classId other than 0 lands here, where target holds the weak reference; once
                // the wrapped interceptor has been collected, the answer is false.
                Reference<?> reference = (WeakReference<?>) target;
                return reference.get() != null
                        ? ((PermissionInterceptor) reference.get()).intercept(url, permissions, action)
                        : false;
        }
    }
}
