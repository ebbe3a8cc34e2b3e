package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * What a header decorator may read of the request it decorates.
 */
public interface RequestInfo {
    boolean containsUserInfo();

    Identity getAuthIdentity();

    Identity getIdentity();

    String getRequestUrl();

    String getVisitorId();
}
