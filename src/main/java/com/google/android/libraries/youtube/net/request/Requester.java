package com.google.android.libraries.youtube.net.request;

import unnamed.LoadCallback;

/**
 * Takes a request and reports its outcome to the callback.
 */
public interface Requester {
    void request(Object request, LoadCallback callback);
}
