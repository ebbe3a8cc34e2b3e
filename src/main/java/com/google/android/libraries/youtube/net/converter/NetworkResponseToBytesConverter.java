package com.google.android.libraries.youtube.net.converter;

import unnamed.NetworkResponse;

/**
 * Returns whatever the body's array buffer is, with no status check.
 */
public class NetworkResponseToBytesConverter implements ResponseConverter {
    public byte[] convertResponse(NetworkResponse networkResponse) {
        return networkResponse.body.getArrayBuffer();
    }

    @Override
    public Object convertResponse(Object o) {
        return convertResponse((NetworkResponse) o);
    }
}
