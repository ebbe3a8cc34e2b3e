package com.google.android.libraries.youtube.innertube.model.media;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ThreedRendererModelCreator;

/**
 * The 3D renderer type of a stream. It is parcelled as one int, which ThreedRendererModelCreator
 * reads back.
 */
public final class PlayerThreedRendererModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ThreedRendererModelCreator();
    public final int rendererType;

    public PlayerThreedRendererModel(int rendererType) {
        this.rendererType = rendererType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rendererType);
    }
}
