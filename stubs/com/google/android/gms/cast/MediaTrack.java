// Stand-in for the Cast SDK's MediaTrack: a media track, as plain fields. Read by the app's own
// creator.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

import org.json.JSONObject;

public final class MediaTrack extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.MediaTrackCreator();

    public long a;
    public int b;
    public String c;
    public String d;
    public String e;
    public String f;
    public int g;
    public List h;
    public JSONObject i;

    public MediaTrack(long a, int b, String c, String d, String e, String f, int g, List h, JSONObject customData) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = customData;
    }
}
