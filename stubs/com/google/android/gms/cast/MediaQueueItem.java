// Stand-in for the Cast SDK's MediaQueueItem: one item of a receiver's queue, as plain fields. Read
// by the app's own creator.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MediaQueueItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.MediaQueueItemCreator();

    public MediaInfo a;
    public int b;
    public boolean c;
    public double d;
    public double e;
    public double f;
    public long[] g;
    public String h;

    public MediaQueueItem(MediaInfo media, int itemId, boolean c, double d, double e, double f, long[] g, String h) {
        this.a = media;
        this.b = itemId;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
