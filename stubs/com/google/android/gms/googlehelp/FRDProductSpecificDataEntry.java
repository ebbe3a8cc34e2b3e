// Stand-in for Play services' help FRDProductSpecificDataEntry: part of a help request. It is
// carried, not read, so it has no parcel form.
package com.google.android.gms.googlehelp;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FRDProductSpecificDataEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(FRDProductSpecificDataEntry.class);
}
