// Stand-in for Play services' sign-in SignInResponse: the connection result and resolved account,
// as plain fields. Read by the app's own creator.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.SignInResponseCreator();

    public int a;
    public ConnectionResult b;
    public ResolveAccountResponse c;

    public SignInResponse(int version, ConnectionResult connectionResult, ResolveAccountResponse response) {
        this.a = version;
        this.b = connectionResult;
        this.c = response;
    }
}
