/*
 * Requester decorator that can convert the request before forwarding it and the response before
 * returning it. request converts the original when a request converter exists. It then wraps the
 * caller's callback in a ConvertingCallback that keeps both versions and sends the converted
 * request through doRequest to the wrapped requester. Response conversion happens in that
 * callback, on the executor when one is given. Subclasses built with the protected constructors
 * have no wrapped requester and override doRequest or onConvertError.
 */
package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.converter.RequestConverter;
import com.google.android.libraries.youtube.net.converter.ResponseConverter;

import java.util.concurrent.Executor;

import unnamed.LoadCallback;
import unnamed.UriConversionException;

public class ConvertingRequester implements Requester {
    final ResponseConverter responseConverter;
    final Executor executor;
    private final Requester requester;
    private final RequestConverter requestConverter;

    protected void doRequest(Object request, LoadCallback callback) {
        // This null-checks the wrapped requester, which the protected constructors leave null, so
        // a subclass built that way must override doRequest.
        this.requester.getClass();
        this.requester.request(request, callback);
    }

    protected void onConvertError(Object originalRequest, Object convertedRequest, LoadCallback callback, Exception exception) {
        // By default conversion errors are reported against the original request; subclasses may
        // use convertedRequest to react differently.
        callback.onError(originalRequest, exception);
    }

    @Override
    public void request(Object originalRequest, LoadCallback callback) {
        try {
            Object convertedRequest = originalRequest;
            if (this.requestConverter != null) {
                convertedRequest = this.requestConverter.convertRequest(originalRequest);
            }
            ConvertingRequester$ConvertingCallback innerCallback = new ConvertingRequester$ConvertingCallback(this, originalRequest, convertedRequest, callback);
            this.doRequest(convertedRequest, innerCallback);
        }
        catch (UriConversionException exception) {
            // A failed request conversion never reaches the wrapped requester, and
            // convertedRequest is null because none was produced.
            this.onConvertError(originalRequest, null, callback, exception);
        }
    }

    private ConvertingRequester(Requester target, RequestConverter requestConverter, ResponseConverter responseConverter, Executor executor) {
        super();
        target.getClass();
        this.requester = target;
        this.requestConverter = requestConverter;
        this.responseConverter = responseConverter;
        this.executor = executor;
    }

    protected ConvertingRequester(RequestConverter requestConverter, ResponseConverter responseConverter, Executor executor) {
        super();
        this.requester = null;
        this.requestConverter = requestConverter;
        this.responseConverter = responseConverter;
        this.executor = executor;
    }

    protected ConvertingRequester(RequestConverter requestConverter, ResponseConverter responseConverter) {
        super();
        this.requester = null;
        this.requestConverter = requestConverter;
        this.responseConverter = responseConverter;
        this.executor = null;
    }

    /**
     * Both converters are required, and with no executor the response is converted on whichever
     * thread delivers it.
     */
    public static Requester create(Requester target, RequestConverter requestConverter, ResponseConverter responseConverter) {
        requestConverter.getClass();
        responseConverter.getClass();
        return new ConvertingRequester(target, requestConverter, responseConverter, null);
    }

    /**
     * The target and the converter must be non-null, and each response is converted on the given
     * executor.
     */
    public static Requester create(Requester target, ResponseConverter responseConverter, Executor executor) {
        target.getClass();
        responseConverter.getClass();
        return new ConvertingRequester(target, null, responseConverter, executor);
    }

    /**
     * The target is not checked here, but the private constructor's getClass still rejects a null.
     */
    public static Requester create(Requester target, ResponseConverter responseConverter) {
        responseConverter.getClass();
        return new ConvertingRequester(target, null, responseConverter, null);
    }

    /**
     * With no response converter, responses pass through to the caller unchanged.
     */
    public static Requester create(Requester target, RequestConverter requestConverter) {
        requestConverter.getClass();
        return new ConvertingRequester(target, requestConverter, null, null);
    }
}
