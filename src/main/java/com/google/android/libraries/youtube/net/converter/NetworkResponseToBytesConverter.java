/*
 * Returns the raw response body as bytes through body.toByteArray, with no status check, unlike
 * the HttpResponseConverter classes.
 */
package com.google.android.libraries.youtube.net.converter;

import unnamed.RawResponse;

public class NetworkResponseToBytesConverter implements ResponseConverter {
    public byte[] convertResponse(RawResponse networkResponse) {
        return networkResponse.body.toByteArray();
    }

    @Override
    public Object convertResponse(Object o) {
        return convertResponse((RawResponse) o);
    }
}
