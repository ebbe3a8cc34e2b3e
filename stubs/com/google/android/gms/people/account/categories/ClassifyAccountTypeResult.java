// Stand-in for Play services' People ClassifyAccountTypeResult: a reply of the People /
// contacts-sync service. That service does not answer here, so it has no parcel form.
package com.google.android.gms.people.account.categories;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ClassifyAccountTypeResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(ClassifyAccountTypeResult.class);
}
