// Stand-in for Play services' vision BarcodeDetectorOptions: the formats asked for and a flag, as
// plain fields. Read by the app's own creator.
package com.google.android.gms.vision.barcode.internal.client;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BarcodeDetectorOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.BarcodeDetectorOptionsCreator();

    public final int a;
    public final boolean b;

    public BarcodeDetectorOptions(int formats, boolean b) {
        this.a = formats;
        this.b = b;
    }
}
