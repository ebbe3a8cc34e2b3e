// Stand-in for the Cast SDK's MediaMetadata: the images of a media item, as a plain field. It has
// no parcel form.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.List;

public final class MediaMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(MediaMetadata.class);

    public List a;
}
