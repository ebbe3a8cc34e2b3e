/*
 * Defines a PlayerAd subtype whose tracking is fixed: whatever values the constructor receives, it
 * attaches a tracking model built from the default tracking proto. It reports its own type code,
 * the type name throttledAd and its own JSON converter, and THROTTLED is a ready-made shared
 * instance.
 */
package com.google.android.libraries.youtube.ads.model;

import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import unnamed.AdTrackingProto;
import unnamed.ThrottledAdConverter;
import unnamed.ThrottledAdCreator;

public class ThrottledAd extends PlayerAd {
    /**
     * The tracking model inside this shared instance compares equal to VideoAdTrackingModel.EMPTY,
     * since both wrap the same default proto.
     */
    public static final ThrottledAd THROTTLED = new ThrottledAd("throttled", new byte[0], "", "throttled", false, PlayerConfigModel.defaultInstance, "", Long.MAX_VALUE);
    public static final Parcelable.Creator CREATOR = new ThrottledAdCreator();

    public ThrottledAd(String str, byte[] bArr, String str2, String str3, boolean z, PlayerConfigModel playerConfigModel, String str4, long j) {
        super(str, bArr, str2, str3, z, playerConfigModel, str4, j, new VideoAdTrackingModel(AdTrackingProto.defaultInstance));
    }

    @Override
    public final int getAdType() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ThrottledAd can be equal; the field comparison itself is left to PlayerAd.
        if (obj instanceof ThrottledAd) {
            return super.equals((ThrottledAd) obj);
        }
        return false;
    }

    @Override
    public final Jsonable.Converter getConverter() {
        return new ThrottledAdConverter(this);
    }

    @Override
    public final String getAdTypeName() {
        return "throttledAd";
    }
}
