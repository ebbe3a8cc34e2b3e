// Stand-in for Play services' People cpgex Identifier: an account with contact ids, as plain
// fields. Read by the app's own creator.
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Identifier extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.IdentifierCreator();

    public Account a;
    public Long b;
    public Long c;
    public Cp2Identifier d;

    public Identifier(Account account, Long b, Long c, Cp2Identifier d) {
        this.a = account;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
