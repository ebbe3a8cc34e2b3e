// Stand-in for Play services' mobstore DeleteFileRequest: the file to delete, as a plain field.
// Read by the app's own creator.
package com.google.android.gms.mobstore;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DeleteFileRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new unnamed.DeleteFileRequestCreator();

    public final Uri a;

    public DeleteFileRequest(Uri uri) {
        this.a = uri;
    }
}
