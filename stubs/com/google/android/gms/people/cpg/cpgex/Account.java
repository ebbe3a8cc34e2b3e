// Stand-in for Play services' People cpgex Account: an account of a contacts reply. That service
// does not answer here, so it has no parcel form.
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Account extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(Account.class);
}
