// Stand-in for the Cast SDK's MediaLiveSeekableRange: a media value a Cast receiver reports. No
// Cast device is found here, so it has no parcel form.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class MediaLiveSeekableRange extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(MediaLiveSeekableRange.class);
}
