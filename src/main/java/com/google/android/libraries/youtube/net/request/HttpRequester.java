package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.converter.HttpResponseConverter;
import com.google.android.libraries.youtube.net.converter.RequestConverter;

import unnamed.LoadCallback;
import unnamed.Request2;
import unnamed.RequestHandler;

/**
 * Converts a request into an HTTP request, runs it on the HTTP client and converts the HTTP
 * response; the request and response conversion is done by {@link ConvertingRequester}.
 */
public class HttpRequester extends ConvertingRequester {
    private final RequestHandler httpClient;

    public HttpRequester(RequestHandler httpClient, RequestConverter requestConverter, HttpResponseConverter responseConverter) {
        super(requestConverter, responseConverter);
        httpClient.getClass();
        this.httpClient = httpClient;
    }

    /** Runs the converted HTTP request and hands its response to the callback. */
    @Override
    protected void doRequest(Object request, LoadCallback callback) {
        callback.onResponse(request, this.httpClient.createRequest((Request2) request));
    }
}
