// Stand-in for Play services' help InProductHelp: a help request with its content, as plain fields.
// Read and written by the app's own creator.
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class InProductHelp extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.InProductHelpCreator();

    public GoogleHelp a;
    public String b;
    public String c;
    public int d;
    public String e;
    public int f;
    public String g;

    public InProductHelp(GoogleHelp help, String b, String contentUrl, int d, String e, int f, String g) {
        this.a = help;
        this.b = b;
        this.c = contentUrl;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        unnamed.InProductHelpCreator.writeInProductHelp(this, out, flags);
    }
}
