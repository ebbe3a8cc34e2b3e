/*
 * Holds a video ad with its type, content URL, tracking info, protos, image URI and player
 * response on top of the PlayerAd fields. The constructor sets the inherited click URL and ad
 * source to empty strings and live to false. It also sets fixed default config and tracking
 * models. toBuilder copies the state out so a changed copy can be built, and writeToParcel adds
 * these fields after the PlayerAd ones. getConverter throws UnsupportedOperationException, so this
 * ad cannot go through the Jsonable path.
 */
package com.google.android.libraries.youtube.ads.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Optional;

import unnamed.AdSource;
import unnamed.AdStateProto;
import unnamed.Command;
import unnamed.LinkedAdProto;
import unnamed.RemoteVideoAdBuilder;
import unnamed.RemoteVideoAdCreator;

public class RemoteVideoAd extends VideoAd {
    public static final Parcelable.Creator CREATOR;
    public final int adType;
    public final String contentUrl;
    public final AdSource trackingInfo;
    private final String subtitle;
    public final Command adProto;
    public final AdStateProto adStateProto;
    private final LinkedAdProto linkedAdProto;
    public final boolean skippable;
    private final Uri imageUri;
    public final PlayerResponseModel playerResponse;

    public RemoteVideoAd(boolean skippable, int adType, long startMillis, String adIdentifier, String contentUrl, String adKey, String subtitle, byte[] adData, AdSource adSource, Uri imageUri, PlayerResponseModel playerResponseModel, Command adProto, LinkedAdProto linkedAdProto, AdStateProto adStateProto) {
        super(adKey, adData, "", "", false, PlayerConfigModel.defaultInstance, adIdentifier, startMillis, VideoAdTrackingModel.EMPTY);
        this.skippable = skippable;
        this.adType = adType;
        this.contentUrl = contentUrl;
        this.subtitle = subtitle;
        this.trackingInfo = adSource;
        this.imageUri = imageUri;
        this.playerResponse = playerResponseModel;
        this.adProto = adProto;
        this.linkedAdProto = linkedAdProto;
        this.adStateProto = adStateProto;
    }

    @Override
    public final AdStateProto getAdState() {
        // A null state falls back to the default instance, so callers never get null here.
        return this.adStateProto == null ? AdStateProto.defaultInstance : this.adStateProto;
    }

    @Override
    public final AdSource getAdTrackingInfo() {
        return this.trackingInfo;
    }

    @Override
    public final int getAdType() {
        return this.adType;
    }

    @Override
    public final PlayerResponseModel getPlayerResponse() {
        return this.playerResponse;
    }

    @Override
    public final Optional getLinkedAd() {
        return Optional.ofNullable(this.linkedAdProto);
    }

    @Override
    public final Jsonable.Converter getConverter() {
        throw new UnsupportedOperationException("RemoteVideoAd should not be used for Jsonable converter.");
    }

    @Override
    public final String getAdTypeName() {
        return "remoteVideoAd";
    }

    @Override
    public final String getAdTitle() {
        return this.contentUrl;
    }

    /**
     * Copies every field, including the inherited start time, identifier, key and data. A null
     * adStateProto becomes the default instance, so a builder made here never starts with a null
     * state.
     */
    public final RemoteVideoAdBuilder toBuilder() {
        RemoteVideoAdBuilder builder = new RemoteVideoAdBuilder();
        builder.skippable = this.skippable;
        builder.adType = this.adType;
        builder.startTimeMillis = this.startTimeMillis;
        builder.adIdentifier = this.adIdentifier;
        builder.contentUrl = this.contentUrl;
        builder.adKey = this.adKey;
        builder.subtitle = this.subtitle;
        builder.adData = this.adData;
        builder.trackingInfo = this.trackingInfo;
        builder.imageUri = this.imageUri;
        builder.playerResponse = this.playerResponse;
        builder.adProto = this.adProto;
        builder.linkedAdProto = (LinkedAdProto)Optional.ofNullable(this.linkedAdProto).orElse(null);
        AdStateProto adStateProto = this.adStateProto != null ? this.adStateProto : AdStateProto.defaultInstance;
        builder.adStateProto = adStateProto;
        return builder;
    }

    @Override
    public final Uri getVideoUri() {
        return this.imageUri;
    }

    @Override
    public final String getLabel() {
        return this.subtitle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // PlayerAd's fields come first, so a reader must take those before these. skippable is
        // written as an int of 1 or 0.
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.skippable ? 1 : 0);
        parcel.writeInt(this.adType);
        parcel.writeString(this.contentUrl);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.trackingInfo.toString());
        parcel.writeParcelable(this.imageUri, 0);
        parcel.writeParcelable(this.playerResponse, 0);
        // A null adProto is written as the default Command's bytes, so this slot is always present
        // and the later values stay in place.
        Command command = this.adProto != null ? this.adProto : Command.defaultInstance;
        parcel.writeByteArray(command.toByteArray());
        Optional<LinkedAdProto> optional = Optional.ofNullable(this.linkedAdProto);
        // A missing linked ad is written as a null array, so the state bytes always come after it.
        if (optional.isPresent()) {
            parcel.writeByteArray(((LinkedAdProto)optional.get()).toByteArray());
        } else {
            parcel.writeByteArray(null);
        }
        AdStateProto adStateProto = this.adStateProto != null ? this.adStateProto : AdStateProto.defaultInstance;
        if (adStateProto != null) {
            parcel.writeByteArray(adStateProto.toByteArray());
        }
    }

    /**
     * Returns the skippable flag rather than checking getSkipOffset, which this class leaves at 0.
     */
    @Override
    public final boolean hasSkipOffset() {
        return this.skippable;
    }

    static {
        CREATOR = new RemoteVideoAdCreator();
    }
}
