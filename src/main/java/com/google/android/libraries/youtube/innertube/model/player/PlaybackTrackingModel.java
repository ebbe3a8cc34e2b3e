package com.google.android.libraries.youtube.innertube.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PlaybackTrackingModelCreator;
import unnamed.PlaybackTrackingProto;

/**
 * Parcelable model around a player response's playback-tracking message. It is written to a Parcel
 * as the length of the message bytes followed by the bytes, which PlaybackTrackingModelCreator reads
 * back.
 */
public final class PlaybackTrackingModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlaybackTrackingModelCreator();

    public final PlaybackTrackingProto proto;

    public PlaybackTrackingModel(PlaybackTrackingProto proto) {
        this.proto = proto;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        byte[] bytes = (proto == null ? PlaybackTrackingProto.DEFAULT_INSTANCE : proto).toByteArray();
        parcel.writeInt(bytes.length);
        parcel.writeByteArray(bytes);
    }
}
