/*
 * Callback that sits between the wrapped requester and the caller's callback, and always reports
 * against the original request rather than the converted one. On a response it stores the raw
 * value. With no response converter it passes the value straight on; with one, it converts it, on
 * the requester's executor when set or inline otherwise. IOException or UriConversionException
 * during conversion goes to the requester's onConvertError, while errors from the wrapped
 * requester go directly to the original callback.
 */
package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.converter.ResponseConverter;

import java.io.IOException;
import java.util.concurrent.Executor;

import unnamed.LoadCallback;
import unnamed.TaskWrapper;
import unnamed.UriConversionException;

final class ConvertingRequester$ConvertingCallback implements Runnable, LoadCallback {
    final ConvertingRequester requester;
    private Object response;
    private final LoadCallback originalCallback;
    private final Object convertedRequest;
    private final Object originalRequest;

    @Override
    public void onError(Object request, Exception e) {
        this.originalCallback.onError(this.originalRequest, e);
    }

    @Override
    public void onResponse(Object request, Object response) {
        // The response is kept in a field because run takes no arguments and may run later on
        // another thread.
        this.response = response;
        if (this.requester.responseConverter != null) {
            if (this.requester.executor != null) {
                Executor executor = this.requester.executor;
                Runnable wrappedTask = TaskWrapper.wrap((Runnable)this);
                executor.execute(wrappedTask);
            }
            else {
                this.run();
            }
        }
        else {
            this.originalCallback.onResponse(this.originalRequest, response);
        }
    }

    @Override
    public void run() {
        try {
            ResponseConverter responseConverter = this.requester.responseConverter;
            Object response = this.response;
            Object newResponse = responseConverter.convertResponse(response);
            this.originalCallback.onResponse(this.originalRequest, newResponse);
        }
        catch (IOException | UriConversionException e) {
            // The converted request is passed along so an onConvertError override can see what was
            // actually sent.
            this.requester.onConvertError(this.originalRequest, this.convertedRequest, this.originalCallback, e);
        }
    }

    public ConvertingRequester$ConvertingCallback(ConvertingRequester requester, Object originalRequest, Object convertedRequest, LoadCallback originalCallback) {
        super();
        requester.getClass();
        this.requester = requester;
        this.originalRequest = originalRequest;
        this.convertedRequest = convertedRequest;
        this.originalCallback = originalCallback;
    }
}
