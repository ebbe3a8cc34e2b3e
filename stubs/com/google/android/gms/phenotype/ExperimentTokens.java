// Stand-in for Play services' Phenotype (experiments) ExperimentTokens: a reply of the experiments
// service. That service does not answer here (callers keep their defaults), so it has no parcel
// form.
package com.google.android.gms.phenotype;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ExperimentTokens extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(ExperimentTokens.class);
}
