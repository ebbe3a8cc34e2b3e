// Stand-in for Play services' mobstore RenameRequest: the file to rename and its new name, as plain
// fields.
package com.google.android.gms.mobstore;

import android.net.Uri;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class RenameRequest extends AbstractSafeParcelable {
    public final Uri a;
    public final Uri b;

    public RenameRequest(Uri source, Uri destination) {
        this.a = source;
        this.b = destination;
    }
}
