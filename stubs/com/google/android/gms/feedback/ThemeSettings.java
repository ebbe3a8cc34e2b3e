// Stand-in for Play services' feedback ThemeSettings: the theme of the help screen, as plain
// fields. It has no parcel form.
package com.google.android.gms.feedback;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ThemeSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(ThemeSettings.class);

    public int a;
    public int b;

    public ThemeSettings(int theme, int b) {
        this.a = theme;
        this.b = b;
    }
}
