// Stand-in for Play services' PseudonymousIdToken: a pseudonymous id, as a plain field. Read by the
// app's own creator.
package com.google.android.gms.pseudonymous;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PseudonymousIdToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.PseudonymousIdTokenCreator();

    public final String a;

    public PseudonymousIdToken(String value) {
        this.a = value;
    }
}
