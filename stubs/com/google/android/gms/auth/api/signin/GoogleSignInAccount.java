// Stand-in for Play services' sign-in GoogleSignInAccount: a signed-in account as the sign-in
// service answers it. No sign-in service answers here, so it has no parcel form.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GoogleSignInAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(GoogleSignInAccount.class);
}
