// Stand-in for Play services' cloud-messaging CloudMessage: a pushed message's intent, as a plain
// field. Read by the app's own creator.
package com.google.android.gms.cloudmessaging;

import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CloudMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.CloudMessageCreator();

    public final Intent a;

    public CloudMessage(Intent intent) {
        this.a = intent;
    }
}
