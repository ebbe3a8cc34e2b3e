// Stand-in for Play services' WebImage: an image address of Cast media. It has no parcel form.
package com.google.android.gms.common.images;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class WebImage extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(WebImage.class);
}
