// Stand-in for Play services' People MutateCpgExDataResponse: a status and results, as plain
// fields. Read by the app's own creator.
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class MutateCpgExDataResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.MutateCpgExDataResponseCreator();

    public CpgExRequestStatus a;
    public List b;

    public MutateCpgExDataResponse(CpgExRequestStatus status, List results) {
        this.a = status;
        this.b = results;
    }
}
