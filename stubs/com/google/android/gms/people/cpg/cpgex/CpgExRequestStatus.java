// Stand-in for Play services' People CpgExRequestStatus: a request's status code, as a plain field.
// Read by the app's own creator.
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CpgExRequestStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.CpgExRequestStatusCreator();

    public int a;

    public CpgExRequestStatus(int code) {
        this.a = code;
    }
}
