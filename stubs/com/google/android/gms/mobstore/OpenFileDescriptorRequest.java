// Stand-in for Play services' mobstore OpenFileDescriptorRequest: the file to open and the mode, as
// plain fields.
package com.google.android.gms.mobstore;

import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class OpenFileDescriptorRequest extends AbstractSafeParcelable {
    public final Uri a;
    public final int b;

    public OpenFileDescriptorRequest(Uri uri, int mode) {
        this.a = uri;
        this.b = mode;
    }
}
