/*
 * Models an intro ad that draws nearly everything from one PlayerResponseModel. Its type, overlay,
 * click-through URL, ad config and title are all read from that model on demand. The image URI
 * comes from the first format stream in its streaming data. Equality adds the model to the MediaAd
 * comparison. Parceling writes the model after the superclass's fields.
 */
package com.google.android.libraries.youtube.ads.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import j$.util.Objects;
import j$.util.Optional;

import java.util.List;

import unnamed.AdIntroCreator;
import unnamed.AdIntroConverter;
import unnamed.VideoAdTrackingData;
import unnamed.AdConfig;

public class AdIntro extends MediaAd {
    /**
     * This constant is what getAccessibilityLabel returns.
     */
    public static final String VERSION = "2_2_15";
    public static final Parcelable.Creator CREATOR = new AdIntroCreator();
    public static final Jsonable.Converter CONVERTER = new AdIntroConverter();
    public final PlayerResponseModel playerResponse;

    public AdIntro(String adKey, byte[] adData, String clickUrl, String adSource, boolean live, String slotId, long expirationTime, PlayerResponseModel playerResponseModel) {
        // The superclass gets a tracking model built from VideoAdTrackingData.DEFAULT_INSTANCE, so
        // this ad starts with no tracking events. getPlayerConfig is called while evaluating the
        // super arguments, so a null model throws there before the getClass check below.
        super(adKey, adData, clickUrl, adSource, live, playerResponseModel.getPlayerConfig(), slotId, expirationTime, new VideoAdTrackingModel(VideoAdTrackingData.DEFAULT_INSTANCE));
        playerResponseModel.getClass();
        this.playerResponse = playerResponseModel;
    }

    @Override
    public final int getAdType() {
        return this.playerResponse.getContentType();
    }

    @Override
    public final Uri getImageUri() {
        // Null streaming data, or a null formatStreams list, leaves the Optional empty and the
        // method returns null. A present but empty list logs a warning and also returns null, and
        // otherwise the first stream's uri is returned.
        Optional ofNullable = Optional.ofNullable(this.playerResponse.getStreamingData());
        if (true == ofNullable.isPresent()) {
            ofNullable = Optional.ofNullable(((VideoStreamingData) ofNullable.get()).formatStreams);
        }
        if (!ofNullable.isEmpty()) {
            if (((List) ofNullable.get()).isEmpty()) {
                ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.ad, "Received non-null videoStreamingData object with empty list of format streams");
            } else {
                return ((FormatStreamModel) ((List) ofNullable.get()).get(0)).uri;
            }
        }
        return null;
    }

    @Override
    public final PlayerResponseModel getPlayerResponse() {
        return this.playerResponse;
    }

    @Override
    @Deprecated
    public final AdConfig getAdConfig() {
        return this.playerResponse.getAdConfig();
    }

    @Override
    public final Optional getLinkedAd() {
        // Intro ads never link to another ad.
        return Optional.empty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdIntro)) {
            return false;
        }
        // Two intros are equal only if the MediaAd fields match and both player responses are
        // equal according to Objects.equals.
        if (!super.equals((MediaAd) obj) || !Objects.equals(this.playerResponse, ((AdIntro) obj).playerResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final Optional getOverlay() {
        // Optional.of throws if the model returns a null overlay, unlike the ofNullable used for
        // the companion slot.
        return Optional.of(this.playerResponse.getOverlay());
    }

    @Override
    public final Optional getCompanionSlot() {
        return Optional.ofNullable(this.playerResponse.getStreamingData());
    }

    @Override
    public final Jsonable.Converter getConverter() {
        return new AdIntroConverter(this);
    }

    @Override
    public final String getAccessibilityLabel() {
        return VERSION;
    }

    @Override
    public final String getClickThroughUrl() {
        return this.playerResponse.getClickThroughUrl();
    }

    @Override
    public final String getAdTypeName() {
        return "videoAd";
    }

    @Override
    public final String getAdTitle() {
        // The title is the model's ad key, not a separate display string.
        return this.playerResponse.getAdKey();
    }

    @Override
    public final boolean hasAdConfig() {
        return this.playerResponse.getAdConfig() != null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The player response is written after the superclass's fields, so reading a parcel back
        // has to take them in the same order.
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.playerResponse, 0);
    }
}
