/*
 * Wraps one PlayerAd as an InstreamAd and takes its identity from that ad: equality, hashing, the
 * string form and the parcel all come from the wrapped ad alone.
 */
package com.google.android.libraries.youtube.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.innertube.model.ads.InstreamAd;
import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Objects;

import unnamed.InstreamAdImplConverter;
import unnamed.InstreamAdImplCreator;

public class InstreamAdImpl implements InstreamAd, Jsonable {
    public static final Parcelable.Creator CREATOR;
    public final PlayerAd playerAd;

    @Override
    public final long getDurationMillis() {
        throw null;
    }

    public InstreamAdImpl(PlayerAd playerAd) {
        this.playerAd = playerAd;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof InstreamAdImpl && this.playerAd.equals(((InstreamAdImpl)object).playerAd);
    }

    @Override
    public final Jsonable.Converter getConverter() {
        return new InstreamAdImplConverter(this);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.playerAd);
    }

    @Override
    public final String toString() {
        // Builds the same string as PlayerAd.toString: the ad's simple class name, an underscore
        // and its identifier, for example RemoteVideoAd_abc.
        return this.playerAd.getClass().getSimpleName() + "_" + this.playerAd.adIdentifier;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The parcel holds only the wrapped ad, written as a nested Parcelable.
        parcel.writeParcelable(this.playerAd, 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    static {
        CREATOR = new InstreamAdImplCreator();
    }
}
