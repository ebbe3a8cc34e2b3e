// Stand-in for Play services' People GetCpgExDataViewByIdentifierResponse: a status and results, as
// plain fields. Read by the app's own creator.
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class GetCpgExDataViewByIdentifierResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.CpgExDataViewByIdentifierResponseCreator();

    public CpgExRequestStatus a;
    public List b;

    public GetCpgExDataViewByIdentifierResponse(CpgExRequestStatus status, List results) {
        this.a = status;
        this.b = results;
    }
}
