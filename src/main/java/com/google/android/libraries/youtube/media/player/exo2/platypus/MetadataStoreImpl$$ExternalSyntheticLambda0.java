/*
 * Turns a key and a byte array into an update function for the stored metadata proto. Given the
 * current message, it returns a new one whose entries map binds the key to a ByteString of the
 * bytes. MetadataStoreImpl.writeData hands it to the backing store, which applies it to the
 * current data.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.protobuf.ByteString;
import unnamed.MetadataProto;
import unnamed.MetadataProtoBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.Mapper;

public final /* synthetic */ class MetadataStoreImpl$$ExternalSyntheticLambda0 implements Mapper {
    public final String key;
    public final byte[] value;

    public MetadataStoreImpl$$ExternalSyntheticLambda0(String key, byte[] value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        MetadataProtoBuilder builder = (MetadataProtoBuilder) ((MetadataProto) obj).toBuilder();
        ByteString empty = ByteString.EMPTY;
        byte[] bytes = this.value;
        int length = bytes.length;
        ByteString wrap;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            // An empty array maps to the shared ByteString.EMPTY; otherwise the bytes are copied,
            // so later changes to the caller's array do not reach the stored entry.
            if (length == 0) {
                wrap = ByteString.EMPTY;
            } else {
                wrap = ByteString.copyFrom(bytes);
            }
        } catch (InvalidProtocolBufferException e) {
            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                    e);
        }

        String key = this.key;
        if (key == null) throw null;
        if (wrap == null) throw null;
        builder.putEntries(key, wrap);
        // build returns a new message; the message passed in is only read through toBuilder.
        return (MetadataProto) builder.build();
    }
}
