// Stand-in for the Cast SDK's TextTrackStyle: a caption style, read by the app's own creator.
// Nothing here reads its values, so they are taken and not kept.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TextTrackStyle extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.TextTrackStyleCreator();

    public TextTrackStyle(float v2, int v3, int v4, int v5, int v6, int v7, int v8, int v9, String v10,
            int v11, int v12, String v13) {
    }
}
