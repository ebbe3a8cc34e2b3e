// Stand-in for Play services' sign-in AuthAccountResult: a result code and its intent, as plain
// fields. Read by the app's own creator.
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AuthAccountResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.AuthAccountResultCreator();

    public int a;
    public int b;
    public Intent c;

    public AuthAccountResult(int version, int resultCode, Intent intent) {
        this.a = version;
        this.b = resultCode;
        this.c = intent;
    }
}
