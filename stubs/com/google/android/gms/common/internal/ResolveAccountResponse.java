// Stand-in for Play services' ResolveAccountResponse: a value of the service connection. No Play
// services process answers here, so it has no parcel form.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ResolveAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(ResolveAccountResponse.class);
}
