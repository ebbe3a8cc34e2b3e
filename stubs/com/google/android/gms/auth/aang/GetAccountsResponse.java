// Stand-in for Play services' aang GetAccountsResponse: the accounts found, as plain fields. Read
// by the app's own creator.
package com.google.android.gms.auth.aang;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class GetAccountsResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.GetAccountsResponseCreator();

    public List a;
    public List b;

    public GetAccountsResponse(List accounts, List accountsWithState) {
        this.a = accounts;
        this.b = accountsWithState;
    }
}
