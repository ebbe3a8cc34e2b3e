// Stand-in for Play services' People IsCpgExFeatureSupportedResponse: a status and results, as
// plain fields. Read by the app's own creator.
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class IsCpgExFeatureSupportedResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.IsCpgExFeatureSupportedResponseCreator();

    public Status a;
    public List b;

    public IsCpgExFeatureSupportedResponse(Status status, List results) {
        this.a = status;
        this.b = results;
    }
}
