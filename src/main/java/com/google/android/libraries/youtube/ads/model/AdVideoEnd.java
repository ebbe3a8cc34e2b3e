/*
 * Models the end of a video ad within a break. It keeps the AdConfig, the PlayerAd it ends, and
 * its own index and start index. Four constructors take these from a PlayerResponseModel, from a
 * PlayerAd, or from explicit values. Only the first constructor marks the ad skippable.
 * getEndCommand digs an optional end command out of the ad config's completion settings. Equality
 * and parceling cover the ad config and the index together with the superclass's state.
 */
package com.google.android.libraries.youtube.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Objects;

import unnamed.AdVideoEndCreator;
import unnamed.AdVideoEndConverter;
import unnamed.AdCommand;
import unnamed.AdCompletionConfig;
import unnamed.VideoAdTrackingData;
import unnamed.AdConfig;

public class AdVideoEnd extends MediaBreakAd {
    public static final Parcelable.Creator CREATOR = new AdVideoEndCreator();
    public static final Jsonable.Converter CONVERTER = new AdVideoEndConverter();
    public final AdConfig adConfig;
    public final PlayerAd playerAd;
    /**
     * When the ad is built as next in its pod, the index is the source ad's adIndex plus one.
     * Otherwise it comes from the PlayerAd.
     */
    public final int index;
    private final int startIndex;
    public final boolean skippable;

    public AdVideoEnd(AdConfig adConfig, PlayerResponseModel playerResponseModel, String adSource, String slotId, int startIndex, PlayerAd playerAd, boolean nextInPod) {
        super(playerResponseModel.getAdKey(), playerResponseModel.getAdData(), null, adSource, playerResponseModel.isLive(), playerResponseModel.getPlayerConfig(), slotId, playerAd.trackingModel);
        this.playerAd = playerAd;
        // nextInPod requires the PlayerAd to be a LocalVideoAd, or the cast throws. For example, a
        // LocalVideoAd with adIndex 2 gives index 3.
        this.index = nextInPod ? ((LocalVideoAd) playerAd).adIndex + 1 : playerAd.getIndex();
        this.startIndex = startIndex;
        playerAd.getAdType();
        this.adConfig = adConfig;
        // This is the only constructor that sets skippable to true. The other three set it to
        // false.
        this.skippable = true;
    }

    @Override
    public final int getAdType() {
        return 0;
    }

    @Override
    public final AdConfig getAdConfig() {
        return this.adConfig;
    }

    @Override
    public final int getStartIndex() {
        if (this.startIndex != 0) {
            return this.startIndex;
        }
        return 0;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final AdCommand getEndCommand() {
        // The completion config counts only when bit 256 of adConfig.flags is set, and a null
        // value there is replaced by the default instance. The end command then needs bit 4 in the
        // completion config's flags, again with the default instance standing in for null. If
        // either bit is missing, the method returns null.
        AdConfig adConfig = this.adConfig;
        AdCommand endCommand = null;
        AdCompletionConfig completionConfig;
        if ((adConfig.flags & 256) != 0) {
            completionConfig = adConfig.completionConfig;
            if (completionConfig == null) {
                completionConfig = AdCompletionConfig.DEFAULT_INSTANCE;
            }
        } else {
            completionConfig = null;
        }
        if (completionConfig != null && (completionConfig.flags & 4) != 0) {
            endCommand = completionConfig.endCommand;
            if (endCommand == null) {
                endCommand = AdCommand.DEFAULT_INSTANCE;
            }
        }
        return endCommand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdVideoEnd)) {
            return false;
        }
        // Equality compares the superclass state, adConfig and index. playerAd, startIndex and
        // skippable are ignored.
        if (!super.equals((MediaBreakAd) obj) || !Objects.equals(this.adConfig, ((AdVideoEnd) obj).adConfig) || this.index != ((AdVideoEnd) obj).index) {
            return false;
        }
        return true;
    }

    @Override
    public final Jsonable.Converter getConverter() {
        return new AdVideoEndConverter(this);
    }

    @Override
    public final String getAdTypeName() {
        return "adVideoEnd";
    }

    @Override
    public final boolean hasAdConfig() {
        return this.adConfig != null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // toByteArray is called without a null check, so parceling needs a non-null adConfig.
        // startIndex and skippable are not written.
        parcel.writeByteArray(this.adConfig.toByteArray());
        parcel.writeParcelable(this.playerAd, 0);
        parcel.writeInt(this.index);
    }

    public AdVideoEnd(PlayerAd playerAd, String slotId, int startIndex) {
        super(playerAd.adKey, playerAd.adData, playerAd.clickUrl, playerAd.adSource, playerAd.live, playerAd.playerConfig, slotId, playerAd.trackingModel);
        AdConfig config = playerAd.getAdConfig();
        // getClass makes a PlayerAd without an ad config fail at construction time.
        config.getClass();
        this.adConfig = config;
        this.playerAd = playerAd;
        this.startIndex = startIndex;
        this.index = 0;
        playerAd.getAdType();
        this.skippable = false;
    }

    public AdVideoEnd(PlayerAd playerAd, String slotId, boolean nextInPod) {
        super(playerAd.adKey, playerAd.adData, playerAd.clickUrl, playerAd.adSource, playerAd.live, playerAd.playerConfig, slotId, playerAd.trackingModel);
        AdConfig config = playerAd.getAdConfig();
        config.getClass();
        this.adConfig = config;
        this.playerAd = playerAd;
        // A LocalVideoAd gives adIndex plus one when nextInPod is true and getIndex() otherwise.
        // Any other PlayerAd gives 0. For example, adIndex 4 with nextInPod gives 5.
        this.index = playerAd instanceof LocalVideoAd ? nextInPod ? ((LocalVideoAd) playerAd).adIndex + 1 : ((LocalVideoAd) playerAd).getIndex() : 0;
        this.startIndex = 0;
        playerAd.getAdType();
        this.skippable = false;
    }

    public AdVideoEnd(String adKey, byte[] adData, String clickUrl, String adSource, boolean live, PlayerConfigModel playerConfigModel, String slotId, AdConfig adConfig, PlayerAd playerAd, int index) {
        // This constructor does not reuse the PlayerAd's tracking model. It gives the ad a fresh
        // tracking model built on the default tracking data, and accepts adConfig as given.
        super(adKey, adData, clickUrl, adSource, live, playerConfigModel, slotId, new VideoAdTrackingModel(VideoAdTrackingData.DEFAULT_INSTANCE));
        playerAd.getClass();
        this.playerAd = playerAd;
        this.index = index;
        this.startIndex = 0;
        playerAd.getAdType();
        this.adConfig = adConfig;
        this.skippable = false;
    }
}
