package com.google.android.libraries.youtube.innertube.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Vss3ConfigModelCreator;
import unnamed.Vss3ConfigProto;

/**
 * Parcelable model around a player response's VSS3 config message. It is written to a Parcel as the
 * message bytes (a byte array), which Vss3ConfigModelCreator reads back.
 */
public final class Vss3ConfigModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Vss3ConfigModelCreator();

    public final Vss3ConfigProto proto;

    public Vss3ConfigModel(Vss3ConfigProto proto) {
        this.proto = proto;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray((proto == null ? Vss3ConfigProto.DEFAULT_INSTANCE : proto).toByteArray());
    }
}
