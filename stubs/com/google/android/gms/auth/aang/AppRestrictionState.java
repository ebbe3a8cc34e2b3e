// Stand-in for Play services' aang AppRestrictionState: two restriction flags, as plain fields.
// Read by the app's own creator.
package com.google.android.gms.auth.aang;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppRestrictionState extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.AppRestrictionStateCreator();

    public boolean a;
    public boolean b;

    public AppRestrictionState(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
