/*
 * Receives the loaded metadata proto, looks up one key in its entries map and passes that value as
 * a byte array to MetadataStoreCallbacks.onReadMetadataComplete. MetadataStoreImpl.readDataAsync
 * attaches it to the backing store's read future.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import unnamed.CallbackLock;
import unnamed.MetadataProto;
import unnamed.ResultConsumer;

public final /* synthetic */ class MetadataStoreImpl$$ExternalSyntheticLambda1 implements ResultConsumer {
    public final String key;
    public final MetadataStoreCallbacks callbacks;

    public MetadataStoreImpl$$ExternalSyntheticLambda1(String key, MetadataStoreCallbacks callbacks) {
        this.key = key;
        this.callbacks = callbacks;
    }

    @Override
    public final void accept(Object obj) {
        String key = this.key;
        MetadataProto data = (MetadataProto) obj;
        ByteString stored = ByteString.EMPTY;
        // key.getClass() makes a null key fail with NullPointerException before the map lookup.
        key.getClass();
        stored = (ByteString) data.entries.get(key);
        MetadataStoreCallbacks callbacks = this.callbacks;
        // A missing key is delivered as an empty value rather than null, so a reader cannot tell
        // an absent key from one written with zero bytes.
        if (stored == null) {
            stored = ByteString.EMPTY;
        }
        int size = stored.size();
        byte[] bytes;
        // Size 0 reuses the shared empty array; otherwise the bytes are copied into a fresh array.
        if (size == 0) {
            bytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            byte[] copy = new byte[size];
            stored.copyTo(copy, 0, 0, size);
            bytes = copy;
        }
        // The callback runs while holding the CallbackLock class monitor, the same lock the other
        // callback paths in this package take.
        synchronized (CallbackLock.class) {
            callbacks.onReadMetadataComplete(key, bytes);
        }
    }
}
