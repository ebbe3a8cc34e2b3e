package com.google.android.libraries.youtube.media.interfaces;

/**
 * The method of an HTTP request.
 */
public enum HttpMethod {
    DELETE,
    GET,
    HEAD,
    OPTIONS,
    PATCH,
    POST,
    PUT,
    TRACE
}
