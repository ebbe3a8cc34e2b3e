// Stand-in for Play services' help OverflowMenuItem: part of a help request. It is carried, not
// read, so it has no parcel form.
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OverflowMenuItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(OverflowMenuItem.class);
}
