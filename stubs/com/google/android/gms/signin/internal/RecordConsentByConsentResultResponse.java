// Stand-in for Play services' sign-in RecordConsentByConsentResultResponse: a consent reply, as
// plain fields. Read by the app's own creator.
package com.google.android.gms.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class RecordConsentByConsentResultResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.RecordConsentResponseCreator();

    public List a;
    public String b;

    public RecordConsentByConsentResultResponse(List a, String b) {
        this.a = a;
        this.b = b;
    }
}
