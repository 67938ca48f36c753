// Stand-in for Firebase Crashlytics (a hosted crash-report service): reports go to the log only.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void recordException(Throwable throwable) {
    Log.w("FirebaseCrashlytics", "recorded", throwable);
  }

  /**
   * Both bodies are empty, so recordException logs even when collection is disabled.
   */
  public void setUserId(String id) {
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
  }
}
