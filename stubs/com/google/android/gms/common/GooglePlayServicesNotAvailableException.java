// Stand-in for Play services' GooglePlayServicesNotAvailableException: Play services could not be
// used. The constructor takes the ConnectionResult status code (ProviderInstaller passes 8, an
// internal error); no caller reads it back, so it is not kept.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException(int errorCode) {
    }
}
