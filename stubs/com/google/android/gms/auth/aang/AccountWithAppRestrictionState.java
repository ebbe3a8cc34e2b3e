// Stand-in for Play services' aang AccountWithAppRestrictionState: an account with its restriction
// state, as plain fields. Read by the app's own creator.
package com.google.android.gms.auth.aang;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountWithAppRestrictionState extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.AccountWithAppRestrictionStateCreator();

    public GoogleAccount a;
    public AppRestrictionState b;

    public AccountWithAppRestrictionState(GoogleAccount account, AppRestrictionState state) {
        this.a = account;
        this.b = state;
    }
}
