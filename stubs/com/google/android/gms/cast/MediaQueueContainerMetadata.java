// Stand-in for the Cast SDK's MediaQueueContainerMetadata: a queue's container details, as plain
// fields. Read by the app's own creator.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class MediaQueueContainerMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.MediaQueueContainerMetadataCreator();

    public int a;
    public String b;
    public List c;
    public List d;
    public double e;

    public MediaQueueContainerMetadata(int a, String b, List metadataList, List images, double e) {
        this.a = a;
        this.b = b;
        this.c = metadataList;
        this.d = images;
        this.e = e;
    }
}
