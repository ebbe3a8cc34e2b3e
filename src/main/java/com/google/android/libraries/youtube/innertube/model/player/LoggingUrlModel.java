package com.google.android.libraries.youtube.innertube.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.LoggingUrlModelCreator;
import unnamed.LoggingUrlProto;

/**
 * Parcelable model around a logging-URL message. It is written to a Parcel as the message bytes
 * (length first, as Parcel.writeByteArray does), which LoggingUrlModelCreator reads back with
 * createByteArray.
 */
public final class LoggingUrlModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LoggingUrlModelCreator();

    public final LoggingUrlProto proto;

    public LoggingUrlModel(LoggingUrlProto proto) {
        this.proto = proto;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(proto.toByteArray());
    }
}
