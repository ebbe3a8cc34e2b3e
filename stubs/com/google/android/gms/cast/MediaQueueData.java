// Stand-in for the Cast SDK's MediaQueueData: a receiver's queue, as plain fields. Read by the
// app's own creator.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

/**
 * Holds the queue's ten values exactly as the constructor passes them; only the app's own creator
 * reads parcels.
 */
public final class MediaQueueData extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.MediaQueueDataCreator();

    public String a;
    public String b;
    public int c;
    public String d;
    public MediaQueueContainerMetadata e;
    public int f;
    public List g;
    public int h;
    public long i;
    public boolean j;

    public MediaQueueData(String a, String b, int c, String d, MediaQueueContainerMetadata container, int f,
            List items, int h, long i, boolean j) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = container;
        this.f = f;
        this.g = items;
        this.h = h;
        this.i = i;
        this.j = j;
    }
}
