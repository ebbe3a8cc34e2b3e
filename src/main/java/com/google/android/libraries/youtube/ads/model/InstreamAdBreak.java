/*
 * Holds one ad break from a video's ad schedule as an immutable value that can be parcelled and
 * turned into JSON. The constructor checks its inputs, then fixes anchor and payload using
 * getBreakType, which maps the renderer's break type code to a position. toString also uses that
 * mapping. equals and hashCode compare by content, including the payload bytes.
 */
package com.google.android.libraries.youtube.ads.model;
import com.google.common.collect.ImmutableMap;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakRendererModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Objects;

import java.util.Arrays;

import unnamed.AdBreakPosition;
import unnamed.AdBreakRenderer2;
import unnamed.AdBreakRendererType;
import unnamed.EmptyByteArrays;
import unnamed.InstreamAdBreakConverter;
import unnamed.InstreamAdBreakCreator;

public class InstreamAdBreak implements Parcelable, Jsonable {
    public static final ImmutableMap DEFAULT_VALUE;
    public static final Parcelable.Creator CREATOR;
    public final AdBreakRendererModel rendererModel;
    public final int adBreakIndex;
    public final boolean skippable;
    public final String originalVideoId;
    public final String adId;
    /**
     * Null for any break that is not pre-roll. For a pre-roll break it is the empty string when
     * skippable is true, and the passed anchor otherwise.
     */
    public final String anchor;
    public final byte[] payload;

    /**
     * rendererModel must be checked and stored before anchor is computed, because getBreakType
     * reads it. An empty or null originalVideoId or adId throws IllegalArgumentException.
     */
    public InstreamAdBreak(AdBreakRendererModel rendererModel, int adBreakIndex, boolean skippable, String originalVideoId, String adId, String anchor, byte[] payload) {
        if (rendererModel == null) {
            throw new NullPointerException();
        }
        this.rendererModel = rendererModel;
        this.adBreakIndex = adBreakIndex;
        this.skippable = skippable;
        if (originalVideoId == null || originalVideoId.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.originalVideoId = originalVideoId;
        if (adId == null || adId.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.adId = adId;
        // The anchor is only kept for pre-roll breaks.
        this.anchor = getBreakType(rendererModel) != AdBreakPosition.PRE_ROLL ? null : skippable ? "" : anchor;
        // A null payload becomes EmptyByteArrays.EMPTY, so payload is never null and writeToParcel can read
        // payload.length directly.
        this.payload = payload == null ? EmptyByteArrays.EMPTY : payload;
    }

    /**
     * The code from AdBreakRendererType is lowered by one before the switch. Code 2 gives
     * PRE_ROLL, 3 and 7 give MID_ROLL, 4 gives POST_ROLL and 8 gives PAUSE. Any other code returns
     * null, including an unset 0, which becomes 1.
     */
    public static AdBreakPosition getBreakType(AdBreakRendererModel rendererModel) {
        int n = AdBreakRendererType.fromValue(rendererModel.renderers.adBreakType);
        // An unset type is treated like the first type.
        if (n == 0) {
            n = 1;
        }
        switch (n - 1) {
            case 1:
                return AdBreakPosition.PRE_ROLL;
            case 2:
            case 6:
                return AdBreakPosition.MID_ROLL;
            case 3:
                return AdBreakPosition.POST_ROLL;
            case 7:
                return AdBreakPosition.PAUSE;
            default:
                return null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        // skippable and adId are not compared, so two breaks that differ only in those are equal.
        // The payload is compared byte by byte.
        return object instanceof InstreamAdBreak && Objects.equals(this.rendererModel, ((InstreamAdBreak)object).rendererModel) && this.adBreakIndex == ((InstreamAdBreak)object).adBreakIndex && Objects.equals(this.originalVideoId, ((InstreamAdBreak)object).originalVideoId) && Objects.equals(this.anchor, ((InstreamAdBreak)object).anchor) && Arrays.equals(this.payload, ((InstreamAdBreak)object).payload);
    }

    @Override
    public final Jsonable.Converter getConverter() {
        return new InstreamAdBreakConverter(this);
    }

    @Override
    public final int hashCode() {
        // Hashes a subset of the fields that equals compares, so equal breaks always hash alike.
        // The payload goes through Arrays.hashCode, so its contents count and not its identity.
        return Objects.hash(this.rendererModel, this.adBreakIndex, this.originalVideoId, Arrays.hashCode(this.payload));
    }

    @Override
    public final String toString() {
        AdBreakPosition adBreakPosition = InstreamAdBreak.getBreakType(this.rendererModel);
        Integer n = this.adBreakIndex;
        AdBreakRenderer2 adBreakRenderer2 = this.rendererModel.renderers;
        // Type code 4, which getBreakType maps to POST_ROLL, prints an offset of -1. Any other
        // type prints the renderer's offset clamped to at least 0, so an offset of -5 prints as 0.
        Long l = AdBreakRendererType.fromValue(adBreakRenderer2.adBreakType) == 4 ? Long.valueOf(-1L) : (long)Math.max(adBreakRenderer2.offset, 0);
        return String.format("InstreamAdBreak: [breakType:%s, adBreakIndex:%s, offset:%s, originalVideoId:%s]", adBreakPosition, n, l, this.originalVideoId);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The payload length is written before its bytes, and a reader must take every value back
        // in exactly this order.
        parcel.writeParcelable(this.rendererModel, 0);
        parcel.writeInt(this.adBreakIndex);
        parcel.writeInt(this.skippable ? 1 : 0);
        parcel.writeString(this.originalVideoId);
        parcel.writeString(this.adId);
        parcel.writeString(this.anchor);
        parcel.writeInt(this.payload.length);
        parcel.writeByteArray(this.payload);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    static {
        DEFAULT_VALUE = ImmutableMap.of();
        CREATOR = new InstreamAdBreakCreator();
    }
}
