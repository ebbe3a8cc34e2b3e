/*
 * Carries a protocol buffer message through an Android Parcel as serialized bytes, a parsed
 * message, or both, converting between them only when needed. writeToParcel serializes a held
 * message first if needed, then writes a length prefix followed by the bytes. getMessage parses
 * the stored bytes into the caller's prototype on first use and caches the result.
 */
package com.google.protobuf.nano;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

import unnamed.ProtoMessage;
import unnamed.ProtoMessageCreator;

public final class ProtoParsers$InternalDontUse implements ProtoParsers$ParcelableProto {
    public static final Parcelable.Creator CREATOR = new ProtoMessageCreator();
    private byte[] bytes;
    private ProtoMessage message;

    public ProtoParsers$InternalDontUse(byte[] bytes, ProtoMessage message) {
        this.bytes = bytes;
        this.message = message;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The length stays -1 when neither form is held; an empty array writes 0, and neither case
        // writes any bytes.
        int len = -1;
        // Serialize the message lazily if only the parsed form is held.
        if (this.bytes == null && this.message != null) {
            this.bytes = ProtoMessage.toByteArray(this.message);
        }
        if (this.bytes != null) {
            len = this.bytes.length;
        }
        parcel.writeInt(len);
        if (len > 0) {
            parcel.writeByteArray(this.bytes);
        }
    }

    public final ProtoMessage getMessage(ProtoMessage prototype) {
        try {
            ProtoMessage result;
            if (this.message == null && this.bytes == null) {
                result = null;
            } else {
                // Parse the stored bytes lazily into the given prototype.
                if (this.message == null) {
                    // Once cached, later calls return this same message and ignore whatever
                    // prototype they pass.
                    this.message = ProtoMessage.mergeFrom(prototype, this.bytes);
                }
                result = this.message;
            }
            return result;
        } catch (IOException e) {
            // Malformed bytes become an unchecked exception, so callers handle no IOException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
