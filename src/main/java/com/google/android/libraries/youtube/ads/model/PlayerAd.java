/*
 * Base for every ad the player can show: it holds the fields all ad kinds share and makes them
 * parcelable. The constructor rejects null for adKey, adData, adSource, playerConfig and
 * trackingModel, but clickUrl and adIdentifier may be null. Most getters return neutral defaults
 * for subclasses to override. writeToParcel writes the common fields first, so a subclass can call
 * it and then add its own. hashCode and toString rest on adIdentifier alone, while equals compares
 * every stored field except the duplicate q.
 */
package com.google.android.libraries.youtube.ads.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Objects;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdExtrasProto;
import unnamed.AdInfo;
import unnamed.AdSource;
import unnamed.DurationProvider;
import unnamed.OverlayInfo;

public abstract class PlayerAd implements Parcelable, Jsonable, DurationProvider {
    public static final int DEFAULT_INT;
    /**
     * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
     */
    protected static final long DEFAULT_EXPIRY_MILLIS;
    public static final byte[] EMPTY_BYTES;
    public final String adKey;
    public final String adIdentifier;
    /** Another name of adIdentifier, read by the layouts and rendering contents. */
    public final String q;
    public final String adSource;
    public final byte[] adData;
    public final VideoAdTrackingModel trackingModel;
    /**
     * Holds the constructor's durationMillis argument, and getDurationMillis returns it unchanged.
     */
    public final long startTimeMillis;
    public final String clickUrl;
    public final boolean live;
    public final PlayerConfigModel playerConfig;

    protected PlayerAd(String adKey, byte[] adData, String clickUrl, String adSource, boolean live, PlayerConfigModel playerConfigModel, String adIdentifier, long durationMillis, VideoAdTrackingModel trackingModel) {
        // requireNonNull throws NullPointerException at once, so a bad argument fails here and not
        // later during parcelling or comparison.
        this.adKey = Objects.requireNonNull(adKey);
        this.adData = Objects.requireNonNull(adData);
        this.clickUrl = clickUrl;
        this.adSource = Objects.requireNonNull(adSource);
        this.live = live;
        this.playerConfig = Objects.requireNonNull(playerConfigModel);
        this.adIdentifier = adIdentifier;
        this.q = adIdentifier;
        this.startTimeMillis = durationMillis;
        this.trackingModel = Objects.requireNonNull(trackingModel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public String getAccessibilityLabel() {
        return "";
    }

    public int getAdDurationSeconds() {
        return 0;
    }

    public AdExtrasProto getAdExtras() {
        return null;
    }

    public AdInfo getAdInfo() {
        return null;
    }

    public int getAdPosition() {
        return DEFAULT_INT;
    }

    public PlayerResponseModel getPlayerResponse() {
        throw null;
    }

    public AdSource getAdTrackingInfo() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public abstract String getAdTypeName();

    public String getClickThroughUrl() {
        return null;
    }

    public Uri getImageUri() {
        return null;
    }

    public String getLabel() {
        return "";
    }

    public OverlayInfo getOverlayInfo() {
        return null;
    }

    public List getTrackingUrls() {
        return Collections.EMPTY_LIST;
    }

    public abstract int getAdType();

    public int getSkipOffset() {
        return 0;
    }

    @Override
    public final long getDurationMillis() {
        return this.startTimeMillis;
    }

    public boolean hasSkipOffset() {
        // The base getSkipOffset returns 0, so this is false unless a subclass reports a positive
        // offset; an offset of 5, for example, gives true.
        return this.getSkipOffset() > 0;
    }

    public boolean isSkippable() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof PlayerAd)) {
            return false;
        }

        PlayerAd other = (PlayerAd) object;
        // adData is compared by content with Arrays.equals. q is skipped because it always holds
        // the same value as adIdentifier.
        return Objects.equals(this.adKey, other.adKey) &&
                Arrays.equals(this.adData, other.adData) &&
                Objects.equals(this.clickUrl, other.clickUrl) &&
                Objects.equals(this.adSource, other.adSource) &&
                this.live == other.live &&
                Objects.equals(this.playerConfig, other.playerConfig) &&
                Objects.equals(this.adIdentifier, other.adIdentifier) &&
                this.startTimeMillis == other.startTimeMillis &&
                Objects.equals(this.trackingModel, other.trackingModel);
    }

    @Override
    public final int hashCode() {
        // Uses only adIdentifier, which equals also compares, so equal ads always share a hash.
        // Because the method is final, subclasses that extend equals keep this hash.
        return Objects.hash(this.adIdentifier);
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + "_" + this.adIdentifier;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The eight common fields go out in this fixed order, with live as one byte of 1 or 0.
        // Subclass overrides call this first, so their own values follow these in the parcel.
        parcel.writeString(this.adKey);
        parcel.writeByteArray(this.adData);
        parcel.writeString(this.clickUrl);
        parcel.writeString(this.adSource);
        parcel.writeByte(this.live ? (byte)1 : (byte)0);
        parcel.writeParcelable(this.playerConfig, 0);
        parcel.writeString(this.adIdentifier);
        parcel.writeLong(this.startTimeMillis);
    }

    static {
        DEFAULT_INT = 0;
        DEFAULT_EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(3L);
        EMPTY_BYTES = new byte[0];
    }
}
