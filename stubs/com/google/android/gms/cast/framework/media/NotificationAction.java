// Stand-in for the Cast SDK's NotificationAction: a media-notification value of the Cast framework.
// No Cast device is found here, so it has no parcel form.
package com.google.android.gms.cast.framework.media;

import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class NotificationAction extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = creatorWithoutParcelForm(NotificationAction.class);
}
