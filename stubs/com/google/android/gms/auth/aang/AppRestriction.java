// Stand-in for Play services' aang AppRestriction: a restriction state with its info, as plain
// fields. Read by the app's own creator.
package com.google.android.gms.auth.aang;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppRestriction extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.AppRestrictionCreator();

    public AppRestrictionState a;
    public AppRestrictionInfo b;

    public AppRestriction(AppRestrictionState state, AppRestrictionInfo info) {
        this.a = state;
        this.b = info;
    }
}
