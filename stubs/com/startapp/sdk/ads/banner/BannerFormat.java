// Stand-in for the StartApp ad SDK (an ad service, not served): banner formats.
package com.startapp.sdk.ads.banner;

public enum BannerFormat {
  BANNER
}
