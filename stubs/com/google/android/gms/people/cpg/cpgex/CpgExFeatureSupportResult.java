// Stand-in for Play services' People CpgExFeatureSupportResult: a feature and whether it is
// supported, as plain fields. Read by the app's own creator.
package com.google.android.gms.people.cpg.cpgex;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CpgExFeatureSupportResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.CpgExFeatureSupportResultCreator();

    public int a;
    public boolean b;

    public CpgExFeatureSupportResult(int feature, boolean supported) {
        this.a = feature;
        this.b = supported;
    }
}
