package com.google.android.libraries.youtube.innertube.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.HashMap;

import unnamed.ContextExtension;
import unnamed.ExtensionUpdate;
import unnamed.FieldSet;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.GeneratedMessageLite$ExtensionDescriptor;
import unnamed.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyField;
import unnamed.MutableContextCreator;
import unnamed.SharedDataProto;
import unnamed.SharedDataStore;
import unnamed.bdjn;
import unnamed.bdjq;

/**
 * Parcelable state carried alongside a response: three maps and a shared data store.
 */
public class PlayerResponseModelImpl$MutableContext implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MutableContextCreator();

    public final HashMap extras;
    public final HashMap flags;
    public final HashMap tokens;
    public final SharedDataStore source;

    public PlayerResponseModelImpl$MutableContext(SharedDataStore source) {
        this.extras =  new HashMap<>();
        this.flags = new HashMap<>();
        this.tokens = new HashMap<>();
        this.source = source;
    }

    /**
     * Reads the context extension from the shared data and passes it to the store as an
     * ExtensionUpdate callback. Nothing happens when the store has no shared data.
     */
    public final void refreshExtension() {
        SharedDataProto sharedData = this.source.getSharedData();
        ContextExtension payload = null;
        Object value = null;

        // Reads the context extension from the shared data, unpacking a lazily parsed value.
        if (sharedData != null) {
            // There is no hasField check here, so an absent extension yields the extension's
            // default value rather than null.
            GeneratedMessageLite$GeneratedExtension extension = GeneratedMessageLite.checkIsLite(ContextExtension.EXTENSION);
            if (extension.containingTypeDefaultInstance != sharedData.getDefaultInstanceForType()) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            FieldSet extensionSet = sharedData.extensions;
            GeneratedMessageLite$ExtensionDescriptor descriptor = extension.descriptor;
            bdjq fieldMap = extensionSet.fields;
            if (!fieldMap.c && !fieldMap.e) {
                fieldMap.a();
            }
            int index = fieldMap.b(descriptor);
            if (index >= 0) {
                value = ((bdjn) fieldMap.a[index]).a;
            }
            if (value instanceof LazyField) {
                LazyField lazyField = (LazyField) value;
                value = lazyField;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    value = lazyField.d;
                } catch (InvalidProtocolBufferException e) {
                    byte flag = lazyField.b.b;
                    value = lazyField.a;
                }
            }
            payload = (ContextExtension) (value == null ? extension.defaultValue : extension.fromFieldSetType(value));
            value = payload;
        }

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
        // The maps and then the shared data are written in this order, which CREATOR has to
        // mirror.
        parcel.writeMap(this.extras);
        parcel.writeMap(this.flags);
        parcel.writeMap(this.tokens);

        SharedDataStore source = this.source;

        MessageLite sharedData;
        // Missing shared data is written as the default message, so the parcel always holds a
        // message.
        if (source.getSharedData() != null) {
            sharedData = source.getSharedData();
        } else {
            sharedData = SharedDataProto.DEFAULT_INSTANCE;
        }
        sharedData.getClass();
        parcel.writeByteArray(sharedData.toByteArray());
    }

    /**
     * Always throws. Instances must be created with a SharedDataStore.
     */
    public PlayerResponseModelImpl$MutableContext() {
        throw null;
    }
}
