/*
 * Carries three hash maps and a shared-data provider alongside a player response model, so they
 * can be passed through a Parcel. refreshExtension reads the context extension from the provider's
 * shared data and hands it back to the same provider as a callback. writeToParcel writes the three
 * maps in a fixed order and then the shared data as protobuf bytes, so the Creator must read them
 * back in that same order.
 */
package com.google.android.libraries.youtube.innertube.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.HashMap;

import unnamed.ContextExtension;
import unnamed.ExtensionUpdate;
import unnamed.MutableContextCreator;
import unnamed.ResponseCallback4;
import unnamed.SharedDataProvider;

public class PlayerResponseModelImpl$MutableContext implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MutableContextCreator();

    public final HashMap extras;
    public final HashMap flags;
    public final HashMap tokens;
    public final SharedDataProvider source;

    public PlayerResponseModelImpl$MutableContext(SharedDataProvider source) {
        this.extras =  new HashMap<>();
        this.flags = new HashMap<>();
        this.tokens = new HashMap<>();
        this.source = source;
    }

    public final void refreshExtension() {
        ResponseCallback4 sharedData = this.source.getSharedData();
        ContextExtension payload = null;
        Object value = null;

        // Reads the context extension from the shared data.
        if (sharedData != null) {
            // There is no hasExtension check here, so an absent extension yields the extension's
            // default value rather than null.
            payload = (ContextExtension) sharedData.getExtension(ContextExtension.EXTENSION);
            value = payload;
        }

        // Because value mirrors payload, the provider gets a callback only when shared data was
        // present and the extension read returned an object.
        if (value != null) {
            this.source.setCallback(
                new ExtensionUpdate(payload)
            );
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeMap(this.extras);
        parcel.writeMap(this.flags);
        parcel.writeMap(this.tokens);

        SharedDataProvider source = this.source;

        MessageLite sharedData;
        // When there is no shared data, the default instance's bytes are written instead, so a
        // reader always finds a byte array after the three maps.
        if (source.getSharedData() != null) {
            sharedData = source.getSharedData();
        } else {
            sharedData = ResponseCallback4.DEFAULT_INSTANCE;
        }
        sharedData.getClass();
        parcel.writeByteArray(sharedData.toByteArray());
    }

    public PlayerResponseModelImpl$MutableContext() {
        throw null;
    }
}
