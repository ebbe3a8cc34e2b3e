// Stand-in for Play services' Feature: a named API feature with its versions, as plain fields.
package com.google.android.gms.common;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Feature extends AbstractSafeParcelable {
    public final String a;
    public final int b;
    public final long c;
    public final boolean d;

    public Feature(String name, int oldVersion, long version, boolean fullySupported) {
        this.a = name;
        this.b = oldVersion;
        this.c = version;
        this.d = fullySupported;
    }
}
