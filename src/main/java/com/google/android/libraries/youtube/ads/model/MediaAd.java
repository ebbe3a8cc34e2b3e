/*
 * Sits between PlayerAd and the concrete media ads and gives neutral defaults for media data.
 * These are empty Optionals, the default AdStateProto, false for isEmbedded, and null for overlay
 * data, companion id, video URI, proto and payload. Subclasses override what they carry, and
 * getLinkedAd is the one method declared here with no default.
 */
package com.google.android.libraries.youtube.ads.model;

import android.net.Uri;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import j$.util.Optional;

import unnamed.AdOverlayProto;
import unnamed.AdStateProto;
import unnamed.Command;

public abstract class MediaAd extends PlayerAd {
    public static final int DEFAULT_INT;

    protected MediaAd(String adKey, byte[] adData, String clickThroughUrl, String adSource, boolean isLive,
                      PlayerConfigModel playerConfig, String adIdentifier, long startTime,
                      VideoAdTrackingModel trackingModel) {
        // The startTime argument goes into PlayerAd's durationMillis parameter. PlayerAd stores it
        // as startTimeMillis and returns it from getDurationMillis.
        super(adKey, adData, clickThroughUrl, adSource, isLive, playerConfig, adIdentifier, startTime, trackingModel);
    }

    public AdStateProto getAdState() {
        return AdStateProto.defaultInstance;
    }

    public Optional getRenderer() {
        return Optional.empty();
    }

    public Optional getTracking() {
        return Optional.empty();
    }

    public Optional getBeacons() {
        return Optional.empty();
    }

    public Optional getOverlay() {
        return Optional.empty();
    }

    public AdOverlayProto getOverlayData() {
        return null;
    }

    public Optional getCompanionSlot() {
        return Optional.empty();
    }

    public String getCompanionId() {
        return null;
    }

    public abstract Optional getLinkedAd();

    public Uri getVideoUri() {
        return null;
    }

    public Command getProto() {
        return null;
    }

    public boolean isEmbedded() {
        return false;
    }

    public Command getAdPayload() {
        return null;
    }

    static {
        DEFAULT_INT = 0;
    }
}
