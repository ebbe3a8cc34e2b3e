// Stand-in for Play services' HasApiKey: an API client that can be handed to the API availability
// checks (checkApiAvailability).
package com.google.android.gms.common.api;

public interface HasApiKey {
}
