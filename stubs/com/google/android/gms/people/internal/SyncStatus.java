// Stand-in for Play services' People SyncStatus: a reply of the People / contacts-sync service.
// That service does not answer here, so it has no parcel form.
package com.google.android.gms.people.internal;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SyncStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(SyncStatus.class);
}
