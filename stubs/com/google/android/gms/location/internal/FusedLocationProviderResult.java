// Stand-in for Play services' location FusedLocationProviderResult: the status of a location call,
// as a plain field.
package com.google.android.gms.location.internal;

import com.google.android.gms.common.api.Status;

public final class FusedLocationProviderResult {
    public Status a;
}
