// Stand-in for Play services' GooglePlayServicesNotAvailableException: Play services could not be
// used; errorCode is the ConnectionResult status code (8 is an internal error).
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
