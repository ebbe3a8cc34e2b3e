// Stand-in for Play services' SessionZwiebackToken: a session id token of the pseudonymous-id
// service. That service does not answer here, so it has no parcel form: reading one throws.
package com.google.android.gms.pseudonymous;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SessionZwiebackToken extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.SessionZwiebackTokenCreator();

    public SessionZwiebackToken(Parcel in) {
        throw new UnsupportedOperationException("SessionZwiebackToken has no parcel form in this stand-in");
    }
}
