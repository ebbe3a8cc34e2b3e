/*
 * Holds one ad break renderer message so that it can be parceled as the message's serialized bytes
 * and handed out through a converter built around this instance. Equality and hashing both follow
 * that message.
 */
package com.google.android.libraries.youtube.innertube.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.net.converter.Jsonable;

import j$.util.Objects;

import unnamed.AdBreakRendererModelConverter;
import unnamed.AdBreakRendererModelCreator;
import unnamed.AdBreakRenderer2;

public class AdBreakRendererModel implements Parcelable, Jsonable {
    public static final Parcelable.Creator CREATOR = new AdBreakRendererModelCreator();
    public static final AdBreakRendererModelConverter CONVERTER = new AdBreakRendererModelConverter();
    public final AdBreakRenderer2 renderers;

    public AdBreakRendererModel(AdBreakRenderer2 renderers) {
        // Throws NullPointerException on a null argument, so renderers is never null after
        // construction.
        renderers.getClass();
        this.renderers = renderers;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Only the message bytes are written and flags is ignored, so whatever reads the parcel
        // back must rebuild the message from this single byte array.
        out.writeByteArray(this.renderers.toByteArray());
    }

    @Override // com.google.android.libraries.youtube.net.converter.Jsonable
    public final Jsonable.Converter getConverter() {
        return new AdBreakRendererModelConverter(this);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Requires the exact same runtime class, so a subclass instance never equals a base
        // instance even when the messages match.
        return obj != null && getClass().equals(obj.getClass()) && Objects.equals(this.renderers, ((AdBreakRendererModel) obj).renderers);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.renderers);
    }
}
