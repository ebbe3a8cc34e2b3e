package com.google.android.apps.youtube.unplugged.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.proto.nano.util.ParcelableMessageNano;

import unnamed.SharedItem;
import unnamed.SharedItemsWrapperCreator;

/**
 * It is a wrapper class wrapping an array of SharedItems. SharedItemsWrapper is parcelable.
 * SharedItem is a nano proto message, so each item is wrapped in a ParcelableMessageNano
 * when it is written to a parcel.
 */
public class SharedItemsWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SharedItemsWrapperCreator();

    public SharedItem[] items;

    public SharedItemsWrapper(Parcel parcel) {
        ParcelableMessageNano[] pArray =
                parcel.createTypedArray(ParcelableMessageNano.CREATOR);
        // A null or empty typed array leaves items null, so an empty array that is written out is
        // read back as null.
        if (pArray != null && pArray.length != 0) {
            items = new SharedItem[pArray.length];
            for (int i = 0; i < pArray.length; i++) {
                items[i] = pArray[i].toMessage(new SharedItem());
            }
        }
    }

    public SharedItemsWrapper(SharedItem[] items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null items array is written as a null typed array.
        if (items == null) {
            dest.writeTypedArray(null, flags);
            return;
        }
        ParcelableMessageNano[] pItems = new ParcelableMessageNano[items.length];
        for (int i = 0; i < items.length; i++) {
            // Each nano message is wrapped so the typed array can hold Parcelable elements.
            pItems[i] = new ParcelableMessageNano(items[i]);
        }
        dest.writeTypedArray(pItems, flags);
    }

}
