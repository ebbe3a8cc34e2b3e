/*
 * Models a forecasting ad carrying a ForecastingAdData message. At construction, the forecast's
 * tracking events are copied into a new VideoAdTrackingData that backs the ad's tracking model.
 * The expiration depends on whether the ad is live. Equality and parceling add the forecast to the
 * PlayerAd state.
 */
package com.google.android.libraries.youtube.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Objects;

import unnamed.ForecastingAdCreator;
import unnamed.ForecastingAdConverter;
import unnamed.ProtoMessageBase;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.VideoAdTrackingDataBuilder;
import unnamed.VideoAdTrackingData;
import unnamed.ForecastingAdData;

public class ForecastingAd extends PlayerAd {
    public static final Parcelable.Creator CREATOR = new ForecastingAdCreator();
    public static final Jsonable.Converter CONVERTER = new ForecastingAdConverter();
    public final ForecastingAdData forecast;

    public ForecastingAd(String adKey, byte[] adData, String clickUrl, String adSource, boolean live, PlayerConfigModel playerConfigModel, String slotId, long timestamp, ForecastingAdData forecast) {
        // A non-live ad gets Long.MAX_VALUE as its expiration, so it never expires. A live ad
        // expires at timestamp plus expirationOffset; for example, a timestamp of 1000 with an
        // offset of 500 gives 1500.
        super(adKey, adData, clickUrl, adSource, live, playerConfigModel, slotId, true != live ? Long.MAX_VALUE : timestamp + expirationOffset, new VideoAdTrackingModel(buildTrackingData(forecast)));
        // buildTrackingData already dereferences the forecast while the super arguments are
        // evaluated, so a null forecast throws there first.
        forecast.getClass();
        this.forecast = forecast;
    }

    /** Copies the forecast's tracking events into a new tracking message. */
    private static VideoAdTrackingData buildTrackingData(ForecastingAdData forecast) {
        VideoAdTrackingDataBuilder builder = (VideoAdTrackingDataBuilder) VideoAdTrackingData.DEFAULT_INSTANCE.createBuilder();
        ProtobufList events = forecast.trackingEvents;
        builder.copyOnWrite();
        VideoAdTrackingData instance = (VideoAdTrackingData) builder.instance;
        ProtobufList current = instance.trackingEvents;
        // The list on a fresh builder may be immutable. It is swapped for a mutable copy before
        // addAll appends the forecast's events.
        if (!current.isModifiable()) {
            instance.trackingEvents = GeneratedMessageLite.mutableCopy(current);
        }
        ProtoMessageBase.addAll(events, instance.trackingEvents);
        return (VideoAdTrackingData) builder.build();
    }

    @Override
    public final int getAdType() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ForecastingAd)) {
            return false;
        }
        if (!super.equals((PlayerAd) obj) || !Objects.equals(this.forecast, ((ForecastingAd) obj).forecast)) {
            return false;
        }
        return true;
    }

    @Override
    public final Jsonable.Converter getConverter() {
        return new ForecastingAdConverter(this);
    }

    @Override
    public final String getAdTypeName() {
        return "forecastingAd";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The forecast bytes are written after the superclass's fields, matching the order used to
        // read them back.
        parcel.writeByteArray(this.forecast.toByteArray());
    }
}
