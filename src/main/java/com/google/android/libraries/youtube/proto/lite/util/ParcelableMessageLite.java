package com.google.android.libraries.youtube.proto.lite.util;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableMessageLiteCreator;

/**
 * A lite proto message carried through a Parcel as the name of its class and its serialized bytes.
 */
public final class ParcelableMessageLite implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableMessageLiteCreator();

    /** The name of the message's class. */
    public final String messageClassName;
    /** The message's serialized bytes. */
    public final byte[] messageBytes;

    public ParcelableMessageLite(Parcel parcel) {
        this.messageClassName = parcel.readString();
        this.messageBytes = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(messageClassName);
        parcel.writeByteArray(messageBytes);
    }
}
