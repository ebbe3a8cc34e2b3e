package com.google.android.libraries.youtube.net.converter;

import android.net.Uri;

import j$.util.Optional;

import unnamed.HttpMethod2;
import unnamed.NetworkRequestType;
import unnamed.Request2;
import unnamed.RequestBuilder2;

/**
 * The GET form of {@link ContentLengthHeadConverter}: the request is a GET tagged
 * CONTENT_LENGTH_GET_CONVERTER, and the length is read from the response's Content-Length header
 * the same way.
 */
public class ContentLengthGetConverter extends ContentLengthHeadConverter {

    @Override
    public Request2 convertRequest(Uri uri) {
        // Fails with NullPointerException on a null uri before any request is built.
        uri.getClass();
        String uri2 = uri.toString();
        RequestBuilder2 requestBuilder = new RequestBuilder2();
        requestBuilder.url = HttpMethod2.GET;
        requestBuilder.method = uri2;
        requestBuilder.tag = Optional.of(NetworkRequestType.CONTENT_LENGTH_GET_CONVERTER);
        return requestBuilder.build();
    }
}
