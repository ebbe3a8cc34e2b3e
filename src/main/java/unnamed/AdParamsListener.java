/*
 * Adds ad-request parameters to a player request's BrowseContext for a single remote video ad. The
 * constructor rejects an ad with an empty adKey. onPlayerCreated fills the context from the ad's
 * tracking source, click URL, skippable flag and key. It then registers an
 * AdRequestCacheKeyContributor that carries the same system and instream codes, so the request's
 * cache key reflects them.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.ads.model.PlayerAd;
import com.google.android.libraries.youtube.ads.model.RemoteVideoAd;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class AdParamsListener implements PlaybackListener3 {
  public final MediaAd ad;

  public AdParamsListener(MediaAd ad) {
    this.ad = ad;
    // A null adKey throws NullPointerException here rather than IllegalArgumentException.
    if (ad.adKey.isEmpty() == true) {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public void onPlayerCreated(BrowseContext context) {
    String clickUrl;
    PlayerAd playerAd = this.ad;
    RemoteVideoAd remoteVideoAd = (RemoteVideoAd) playerAd;

    String code;
    // An ad without tracking info falls back to the code of AdSource.UNKNOWN.
    AdSource adSource = remoteVideoAd.trackingInfo;
    if (adSource != null) {
      code = adSource.code;
    } else {
      code = AdSource.UNKNOWN.code;
    }

    // The code is parsed as a decimal integer, so a non-numeric code throws NumberFormatException;
    // a mapped value of 0 is replaced by 1.
    int adSystemCode = AdSourceMapper.map(Integer.parseInt(code));
    if (adSystemCode == 0) {
      adSystemCode = 1;
    }
    ECatcherLog.log(ECatcherLog$Level.WARNING,
        ECatcherLog$Category.ad,
        "Used PlayerResponse.ad_params to generate requests");
    clickUrl = playerAd.clickUrl;

    // Non-skippable unless the ad is marked skippable
    int instreamType = 1;
    if (remoteVideoAd.skippable) {
      instreamType = 2;
    }
    context.enabled = true;
    context.adId = 3;
    context.adType = adSystemCode;
    context.isAdRequest = clickUrl;
    context.skippableStatus = instreamType;
    String adKeyVideoId = playerAd.adKey;
    context.videoId = adKeyVideoId;
    // The contributor receives the same adSystemCode and instreamType set on the context; it
    // subtracts one from each when building the key.
    AdRequestCacheKeyContributor cacheKeyContributor = new AdRequestCacheKeyContributor(this, adSystemCode, instreamType);
    context.optionalQueryParameters.add(cacheKeyContributor);
  }
}
