// Stand-in for Play services' aang AppRestrictionInfo: details of an app restriction, as plain
// fields. Read by the app's own creator.
package com.google.android.gms.auth.aang;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppRestrictionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.AppRestrictionInfoCreator();

    public String a;
    public String b;
    public String c;
    public String d;
    public byte[] e;

    public AppRestrictionInfo(String a, String b, String c, String d, byte[] e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
