// Stand-in for Play services' ConnectionInfo: what a connected service offers; the features it
// lists.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.Feature;

public final class ConnectionInfo {
    public Feature[] b;
}
