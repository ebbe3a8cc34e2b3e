/*
 * Builds a queued network request for a URI and reports its outcome to a LoadCallback, keyed by
 * that URI. The returned request parses raw responses with the injected ResponseConverter and
 * attaches cache metadata computed with the injected clock. Failures go to the callback's onError.
 * Before returning, convertRequest reads the client config to decide whether to tag the request
 * with a traffic type; when no config source is set, the request goes out untagged.
 */
package com.google.android.libraries.youtube.net.converter;

import android.net.Uri;

import java.io.IOException;

import unnamed.BaseRequest;
import unnamed.BlockingObserver;
import unnamed.CacheHeaderParser;
import unnamed.ClientConfig;
import unnamed.ClientConfigSource;
import unnamed.TimeSource;
import unnamed.ConfigSource;
import unnamed.DefaultResultObserver;
import unnamed.ErrorReporter6;
import unnamed.ErrorListener;
import unnamed.ErrorWrapper;
import unnamed.EventSource;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FailureResult;
import unnamed.Exceptions;
import unnamed.Flags;
import unnamed.HttpMethod2;
import unnamed.LoadCallback;
import unnamed.NetworkError;
import unnamed.TrafficRequest;
import unnamed.NetworkRequestType;
import unnamed.RawResponse;
import unnamed.NetworkResult;
import unnamed.ResponseEnvelope;
import unnamed.RetryPolicy;
import unnamed.SuccessResult;
import unnamed.UriConversionException;

public final class HttpQueueUriRequestConverter implements HttpQueueRequestConverter {
    final Class<?> responseClass;
    final ResponseConverter networkResponseConverter;
    private final HttpMethod2 method;
    private final ClientConfigSource mobileFrameworksClientConfig;
    final TimeSource clock;

    public HttpQueueUriRequestConverter(HttpMethod2 httpMethod, ResponseConverter responseConverter, ClientConfigSource clientConfigSource, TimeSource clock, Class<?> responseClass) {
        this.method = httpMethod;
        this.networkResponseConverter = responseConverter;
        this.mobileFrameworksClientConfig = clientConfigSource;
        this.clock = clock;
        this.responseClass = responseClass;
    }

    public TrafficRequest convertRequest(final Uri uri, final LoadCallback loadCallback) {
        // Adapts the queue's error callback so that the failing URI travels with each
        // NetworkError.
        ErrorListener errorListener = networkError -> loadCallback.onError(uri, networkError);
        TrafficRequest request = new BaseRequest(this.method, uri.toString(), errorListener) {

            @Override
            public void deliverResponse(Object obj) {
                loadCallback.onResponse(uri, obj);
            }

            @Override
            public Class<?> getResponseClass() {
                return HttpQueueUriRequestConverter.this.responseClass;
            }

            @Override
            public RetryPolicy getRetryPolicy() {
                return super.getRetryPolicy();
            }

            @Override
            public NetworkResult parseNetworkResponse(RawResponse networkResponse) {
                NetworkResult networkResult;
                try {
                    // The converter's result becomes the payload, and CacheHeaderParser.parse
                    // derives cache data from the response headers using the clock; the last two
                    // ResponseEnvelope arguments are fixed as null and false.
                    networkResult = new SuccessResult(new ResponseEnvelope(HttpQueueUriRequestConverter.this.networkResponseConverter.convertResponse(networkResponse), CacheHeaderParser.parse(networkResponse, HttpQueueUriRequestConverter.this.clock, 0), null, false));
                } catch (UriConversionException | IOException e) {
                    // Only UriConversionException and IOException become a FailureResult; any
                    // other exception thrown by the converter passes out of this method.
                    networkResult = new FailureResult(new ErrorWrapper(new NetworkError(e)));
                }
                return networkResult;
            }
        };
        // The values read here are not used.
        if (this.mobileFrameworksClientConfig.state + 14 >= 0) {
            boolean unusedEnabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource configSource = this.mobileFrameworksClientConfig.configSource;
        // A null config source skips the whole lookup, which leaves the request without a traffic
        // tag.
        if (configSource != null) {
            ClientConfig clientConfig;
            // A cached config is used as it is; otherwise the config is pulled by subscribing an
            // observer to configUpdates.
            if (configSource.cachedConfig == null) {
                EventSource configUpdates = configSource.configUpdates;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new DefaultResultObserver();
                // A NullPointerException passes through unchanged. Other throwables go through
                // throwIfFatal, are reported to ErrorReporter6.onError, and are then rethrown as
                // the cause of a new NullPointerException.
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    configUpdates.subscribe(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object result = observer.blockingGet();
                // When blockingGet yields null, ClientConfig.DEFAULT_INSTANCE is used instead.
                clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                clientConfig = configSource.cachedConfig;
            }
            ExperimentConfig experimentConfig = clientConfig.experimentConfig;
            // A config without experiment settings falls back to the default ExperimentConfig, so
            // the flag lookup below never runs on a null.
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45627566L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // The tag is set only if the flag exists, its valueCase is 1 and its value is Boolean
            // true; any other combination leaves the request untagged.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                request.setTrafficTag(NetworkRequestType.HTTP_QUEUE_URI_REQUEST_CONVERTER);
            }
        }
        return request;
    }

    @Override
    public TrafficRequest convertRequest(Object obj, LoadCallback loadCallback) {
        // Casts the key to Uri, so a key of any other type throws ClassCastException.
        return convertRequest((Uri) obj, loadCallback);
    }
}
