// Stand-in for Play services' PoToken: the bytes of a proof-of-origin token, as a plain field. Read
// by the app's own creator.
package com.google.android.gms.potokens;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PoToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.PoTokenCreator();

    public final byte[] a;

    public PoToken(byte[] token) {
        this.a = token;
    }

    public PoToken(byte[] token, Object unused) {
        this.a = token;
    }
}
