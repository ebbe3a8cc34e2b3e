package com.google.android.libraries.youtube.media.interfaces;

import java.util.ArrayList;

/**
 * An HTTP response head: the status code and the headers.
 */
public final class HttpResponse {
    final int statusCode;
    final ArrayList<HttpHeader> headers;

    public HttpResponse(int statusCode, ArrayList<HttpHeader> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
