// Stand-in for Play services' DeviceWideZwiebackToken: a device-wide id token's bytes, as a plain
// field. Read by the app's own creator.
package com.google.android.gms.pseudonymous;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DeviceWideZwiebackToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.DeviceWideZwiebackTokenCreator();

    public final byte[] a;

    public DeviceWideZwiebackToken(byte[] bytes) {
        this.a = bytes;
    }
}
