// Stand-in for Play services' sign-in SignInRequest: the account to resolve, as plain fields. Read
// by the app's own creator.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SignInRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.SignInRequestCreator();

    public int a;
    public ResolveAccountRequest b;

    public SignInRequest(int version, ResolveAccountRequest request) {
        this.a = version;
        this.b = request;
    }
}
