// Stand-in for Play services' People CpgExDataViewResult: a read's status, identifier and contents,
// as plain fields. Read by the app's own creator.
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CpgExDataViewResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.CpgExDataViewResultCreator();

    public CpgExRequestStatus a;
    public Identifier b;
    public CpgExDataContents c;

    public CpgExDataViewResult(CpgExRequestStatus status, Identifier identifier, CpgExDataContents contents) {
        this.a = status;
        this.b = identifier;
        this.c = contents;
    }
}
