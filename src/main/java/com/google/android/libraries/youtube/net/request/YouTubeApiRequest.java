package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;

import unnamed.BaseRequest;
import unnamed.ErrorListener;
import unnamed.HttpMethod2;
import unnamed.RequestPriority;
import unnamed.ResponseCallback4;

/**
 * Base of the app's network requests: a BaseRequest that header decorators can read as a
 * RequestInfo. Subclasses may give the identity, the visitor id and whether user info is carried;
 * a request that gives none carries no user info and goes out under the pseudonymous identity.
 */
public abstract class YouTubeApiRequest extends BaseRequest implements RequestInfo {
    public YouTubeApiRequest(HttpMethod2 method, String url, RequestPriority requestPriority, ErrorListener errorListener, boolean shouldInvalidateCache, ResponseCallback4 initialSharedData) {
        super(method, url, requestPriority, errorListener, shouldInvalidateCache, initialSharedData);
    }

    public YouTubeApiRequest(HttpMethod2 method, String url, RequestPriority requestPriority, ErrorListener errorListener) {
        super(method, url, requestPriority, errorListener);
    }

    public YouTubeApiRequest(HttpMethod2 method, String url, ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    /** Without a separate auth identity, the request's own identity is used. */
    @Override
    public Identity getAuthIdentity() {
        return getIdentity();
    }

    @Override
    public String getRequestUrl() {
        return getUrl();
    }

    @Override
    public boolean containsUserInfo() {
        return false;
    }

    @Override
    public Identity getIdentity() {
        return Identities.PSEUDONYMOUS;
    }

    /** Only read when containsUserInfo() is true. */
    @Override
    public String getVisitorId() {
        return null;
    }
}
