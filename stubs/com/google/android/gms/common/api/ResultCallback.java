// Stand-in for Play services' ResultCallback: told the Result once a pending call completes
// (through a(result)).
package com.google.android.gms.common.api;

public interface ResultCallback {
    /** Called with the result of the call. */
    void a(Result result);
}
