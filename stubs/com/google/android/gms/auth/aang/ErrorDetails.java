// Stand-in for Play services' aang ErrorDetails: two error flags, as plain fields. Read by the
// app's own creator.
package com.google.android.gms.auth.aang;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ErrorDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.ErrorDetailsCreator();

    public boolean a;
    public boolean b;

    public ErrorDetails(boolean a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
