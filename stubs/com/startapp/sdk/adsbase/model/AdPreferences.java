// Stand-in for the StartApp ad SDK (an ad service, not served): ad targeting, none.
package com.startapp.sdk.adsbase.model;

public class AdPreferences {
}
