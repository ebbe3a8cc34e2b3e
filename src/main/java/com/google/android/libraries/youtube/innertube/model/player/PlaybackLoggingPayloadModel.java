package com.google.android.libraries.youtube.innertube.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PlaybackLoggingPayloadModelCreator;
import unnamed.PlaybackLoggingPayloadProto;

/**
 * Parcelable model around a playback logging payload message. It is written to a Parcel as the
 * payload bytes (a serialized ByteString) and then the int, the order PlaybackLoggingPayloadModelCreator
 * reads them back in.
 */
public final class PlaybackLoggingPayloadModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new PlaybackLoggingPayloadModelCreator();

    public final PlaybackLoggingPayloadProto proto;

    public PlaybackLoggingPayloadModel(PlaybackLoggingPayloadProto proto) {
        this.proto = proto;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(proto.loggingPayload);
        parcel.writeInt(proto.payloadNumber);
    }
}
