// Stand-in for Play services' People CpgDocument: a reply of the People / contacts-sync service.
// That service does not answer here, so it has no parcel form.
package com.google.android.gms.people.cpg;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CpgDocument extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(CpgDocument.class);
}
