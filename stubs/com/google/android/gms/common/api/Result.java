// Stand-in for Play services' Result: the outcome of an API call, which carries its Status (read
// through a()).
package com.google.android.gms.common.api;

public interface Result {
    /** The status of the call. */
    Status a();
}
