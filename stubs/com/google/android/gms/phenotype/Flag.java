// Stand-in for Play services' Phenotype (experiments) Flag: a reply of the experiments service.
// That service does not answer here (callers keep their defaults), so it has no parcel form.
package com.google.android.gms.phenotype;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Flag extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(Flag.class);
}
