// Stand-in for Play services' mobstore OpenFileDescriptorResponse: the opened file, as a plain
// field.
package com.google.android.gms.mobstore;

import android.os.ParcelFileDescriptor;

public final class OpenFileDescriptorResponse {
    public ParcelFileDescriptor descriptor;
}
