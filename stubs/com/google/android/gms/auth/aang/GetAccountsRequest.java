// Stand-in for Play services' aang GetAccountsRequest: which accounts are asked for, as plain
// fields. Read by the app's own creator.
package com.google.android.gms.auth.aang;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class GetAccountsRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.GetAccountsRequestCreator();

    public String a;
    public List b;
    public List c;
    public boolean d;
    public boolean e;

    public GetAccountsRequest(String accountType, List b, List c, boolean d, boolean e) {
        this.a = accountType;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
