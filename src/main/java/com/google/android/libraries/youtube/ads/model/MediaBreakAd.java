package com.google.android.libraries.youtube.ads.model;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

/**
 * Base for ads shown as a break of their own (video end, survey interstitial), carried in a
 * layout's client metadata. These ads take no expiry time of their own: the base expiry
 * DEFAULT_EXPIRY_MILLIS is passed, and the creators skip the long when reading a parcel.
 */
public abstract class MediaBreakAd extends PlayerAd {
    protected MediaBreakAd(String adKey, byte[] adData, String clickUrl, String adSource, boolean live,
            PlayerConfigModel playerConfig, String adIdentifier, VideoAdTrackingModel trackingModel) {
        super(adKey, adData, clickUrl, adSource, live, playerConfig, adIdentifier, DEFAULT_EXPIRY_MILLIS, trackingModel);
    }
}
