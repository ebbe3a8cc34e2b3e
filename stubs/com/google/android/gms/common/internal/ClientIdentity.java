// Stand-in for Play services' ClientIdentity: a value of the service connection. No Play services
// process answers here, so it has no parcel form.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ClientIdentity extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(ClientIdentity.class);
}
