// Stand-in for Play services' People CpgExDataOperationResult: a write's status and ids, as plain
// fields. Read by the app's own creator.
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CpgExDataOperationResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.CpgExDataOperationResultCreator();

    public CpgExRequestStatus a;
    public Long b;
    public Long c;

    public CpgExDataOperationResult(CpgExRequestStatus status, Long b, Long c) {
        this.a = status;
        this.b = b;
        this.c = c;
    }
}
