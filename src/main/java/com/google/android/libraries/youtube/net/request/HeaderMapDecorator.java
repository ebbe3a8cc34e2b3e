package com.google.android.libraries.youtube.net.request;

import java.util.Map;

import unnamed.HeaderType;

/**
 * Adds its header to a request's header map.
 */
public interface HeaderMapDecorator {
    void addHeader(Map map, RequestInfo requestInfo);

    HeaderType getHeaderType();

    boolean isHeaderCacheable();
}
