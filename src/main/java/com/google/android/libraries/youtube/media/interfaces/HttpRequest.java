/*
 * Holds one HTTP request in the form NetFetch.startFetchTask takes it: the uri, headers, body,
 * method and redirect choice, all fixed at construction.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * An HTTP request: the uri, the headers, the body, the method, and whether redirects are followed.
 */
public final class HttpRequest {
    final String uri;
    final ArrayList<HttpHeader> headers;
    final byte[] body;
    final HttpMethod method;
    final boolean followRedirects;

    /**
     * Stores the list and the array exactly as passed, without copying them, so later changes the
     * caller makes to them show through getHeaders and getBody.
     */
    public HttpRequest(String uri, ArrayList<HttpHeader> headers, byte[] body, HttpMethod method, boolean followRedirects) {
        this.uri = uri;
        this.headers = headers;
        this.body = body;
        this.method = method;
        this.followRedirects = followRedirects;
    }

    public String getUri() {
        return uri;
    }

    public ArrayList<HttpHeader> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public boolean getFollowRedirects() {
        return followRedirects;
    }
}
