// Stand-in for the StartApp ad SDK (an ad service, not served): a banner request that never has an
// ad, so the callback is told so at once.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

import com.startapp.sdk.adsbase.model.AdPreferences;

public class BannerRequest {
  /** Makes the banner's view; the stand-in never hands one out. */
  public interface BannerCreator {
    View create(Context context, Object params);
  }

  public interface Callback {
    void onFinished(BannerCreator creator, String error);
  }

  public BannerRequest(Context context) {
  }

  public BannerRequest setAdFormat(BannerFormat format) {
    return this;
  }

  public BannerRequest setAdPreferences(AdPreferences preferences) {
    return this;
  }

  public void load(Callback callback) {
    callback.onFinished(null, "no ad");
  }
}
