// Stand-in for the Cast framework's ImageHints: the image wanted, as plain fields. Read by the
// app's own creator.
package com.google.android.gms.cast.framework.media;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ImageHints extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.ImageHintsCreator();

    public int a;
    public int b;
    public int c;

    public ImageHints(int hint, int b, int c) {
        this.a = hint;
        this.b = b;
        this.c = c;
    }
}
