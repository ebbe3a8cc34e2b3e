/*
 * Routes a URI request by its scheme. When the scheme equals the one a subclass reports, the
 * subclass handles the URI itself through performRequest. Any other URI, including one with no
 * scheme, goes to the wrapped target requester.
 */
package com.google.android.libraries.youtube.net.request;

import android.net.Uri;

import unnamed.LoadCallback;

abstract class AbstractLocalUriRequester implements Requester {
    private final Requester target;
    protected static final int FILE_READ_BUFFER_SIZE = 4096;

    public void request(Uri uri, LoadCallback callback) {
        String scheme = uri.getScheme();
        // A null scheme never matches, so a URI with no scheme always falls through to the target.
        boolean matchedScheme = scheme != null && scheme.equals(getSupportedScheme());
        if (matchedScheme) {
            performRequest(uri, callback);
        }
        else {
            Requester target = this.target;
            // With a null target, an unmatched URI returns without calling either callback method.
            if (target != null) {
                target.request(uri, callback);
            }
        }
    }

    public abstract String getSupportedScheme();
    public abstract void performRequest(Uri uri, LoadCallback callback);

    public AbstractLocalUriRequester(Requester target) { this.target = target; }
    /**
     * The generic entry point casts to Uri, so a request of any other type throws
     * ClassCastException.
     */
    @Override
    public void request(Object request, LoadCallback callback) { this.request((Uri)request, callback); }
}
