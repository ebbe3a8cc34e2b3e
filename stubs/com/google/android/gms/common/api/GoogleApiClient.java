// Stand-in for Play services' GoogleApiClient: the client a pending result may be tied to. Only its
// type is used here.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
