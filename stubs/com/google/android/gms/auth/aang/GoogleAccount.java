// Stand-in for Play services' aang GoogleAccount: an account's type and name, as plain fields. It
// has no parcel form.
package com.google.android.gms.auth.aang;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GoogleAccount extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(GoogleAccount.class);

    public String b;
    public String c;
}
