// Stand-in for Play services' ApiMetadata: options sent along with a call, as plain fields.
package com.google.android.gms.common.api;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ApiMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(ApiMetadata.class);

    public final ComplianceOptions complianceOptions;
    public final boolean flag;
    public final Object extra;
    public boolean e;

    public ApiMetadata(ComplianceOptions complianceOptions, boolean flag, Object extra) {
        this.complianceOptions = complianceOptions;
        this.flag = flag;
        this.extra = extra;
    }
}
