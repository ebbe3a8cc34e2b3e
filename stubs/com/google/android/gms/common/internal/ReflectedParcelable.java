// Stand-in for Play services' ReflectedParcelable: a marker for parcelables.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}
