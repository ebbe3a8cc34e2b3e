/*
 * Static helpers for issuing Cronet requests and handling their results. They build the header map
 * and a configured UrlRequest.Builder, pick a retry scheduler from the client context, turn
 * response headers and embedded error details into RawResponse data, and log through annotations
 * found on the request. Every method is static and the class holds no fields, so calls share no
 * state. StreamBodyScanner calls collectHeaders, isProtobufResponse and parseInnertubeResponse for
 * each streamed entry, and logRequestStart once a stream succeeds.
 */
package unnamed;

import com.google.protobuf.Any;

import android.net.Network;

import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import org.chromium.net.CronetEngine;
import org.chromium.net.UploadDataProviders;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import com.google.protobuf.Internal;

/**
 * Utility functions for Cronet request processing. Handles header building, response
 * parsing, retry scheduling, and logging concerns.
 */
public final class CronetRequestUtils {

    /**
     * Creates a retry scheduler based on the client configuration and the request's
     * retry policy.
     */
    public static RetryScheduler createRetryScheduler(TrafficRequest request, ClientContext clientContext) {
        // There are three outcomes. RetryScheduler.NONE is returned when the config disables
        // retries. A DelayedRetryScheduler given only the current timeout is returned when retries
        // are uncapped. Otherwise the scheduler also gets the fixed 60000 as its third argument.
        // The context must be a ClientContextImpl, or the cast throws ClassCastException.
        if (!((ClientContextImpl) clientContext).config.retryEnabled) {
            return RetryScheduler.NONE;
        }
        if (((ClientContextImpl) clientContext).uncappedRetries) {
            return new DelayedRetryScheduler(
                    ((ClientContextImpl) clientContext).retryExecutor,
                    request.getRetryPolicy().getCurrentTimeout());
        }
        ScheduledExecutorService retryExecutor = ((ClientContextImpl) clientContext).retryExecutor;
        long timeout = request.getRetryPolicy().getCurrentTimeout();
        request.getRetryPolicy().getTimeoutCap();
        return new DelayedRetryScheduler(retryExecutor, timeout, 60000L);
    }

    /**
     * Attempts to parse an InnerTube response from the details of the error cause.
     *
     * @return the parsed response, or null if not an InnerTube response.
     */
    public static RawResponse parseInnertubeResponse(ErrorCause cause) {
        // Details whose type URL differs from the expected wrapper URL are skipped. The first one
        // that matches decides the result in that same pass, so any later matching detail is never
        // examined.
        Iterator<Any> anyIterator = cause.status.details.iterator();
        while (anyIterator.hasNext()) {
            Any protoAny = anyIterator.next();
            if (!protoAny.getTypeUrl().equals(
                    "type.googleapis.com/youtube.api.pfiinnertube.YoutubeApiInnertube.AnyInnertubeResponse")) {
                continue;
            }
            try {
                // The wrapper's bytes are parsed with an empty extension registry. A parse failure
                // is swallowed and gives null, as does a wrapped value with the wrong type URL
                // prefix or no bytes.
                Any responseAny =
                        ((AnyInnertubeResponse) AnyInnertubeResponse.DEFAULT_INSTANCE.getParserForType().parseFrom(protoAny.getValue(),
                                ExtensionRegistryLite.getEmptyRegistry()))
                                .b;
                // A missing inner value falls back to the default Any, so the type URL check below never
                // sees null.
                if (responseAny == null) {
                    responseAny = Any.getDefaultInstance();
                }
                if (responseAny.getTypeUrl().startsWith(
                        "type.googleapis.com/youtube.api.pfiinnertube.YoutubeApiInnertube")
                        && responseAny.getValue().size() != 0) {
                    ByteString responseBytes = responseAny.getValue();
                    int size = responseBytes.size();
                    byte[] bytes;
                    if (size == 0) {
                        bytes = Internal.EMPTY_BYTE_ARRAY;
                    } else {
                        bytes = new byte[size];
                        responseBytes.copyTo(bytes, 0, 0, size);
                    }
                    // The synthesized response always has status 200, the wrapped bytes as its
                    // body, no headers and false as its final argument.
                    List headerList = Collections.EMPTY_LIST;
                    Map headerMap = RawResponse.pairsToMap(headerList);
                    return new RawResponse(200, bytes, headerMap, headerList, false);
                }
            } catch (InvalidProtocolBufferException e) {
            }
            return null;
        }
        return null;
    }

    /**
     * Collects the headers of a Cronet response info.
     */
    public static ImmutableList collectHeaders(UrlResponseInfo urlResponseInfo) {
        List<Map.Entry<String, String>> headerEntries = urlResponseInfo.getAllHeadersAsList();
        // An empty header list returns ImmutableList.of() directly and skips the stream.
        if (headerEntries.isEmpty()) {
            return ImmutableList.of();
        }
        // Each header entry passes through MapEntryToPairFunction in the order Cronet lists it, so
        // repeated header names stay as separate elements.
        return (ImmutableList)
                Collection$_EL.stream(headerEntries)
                        .map(new MapEntryToPairFunction())
                        .collect(ImmutableList.toImmutableList());
    }

    /**
     * Builds request headers including cache validation headers (If-None-Match,
     * If-Modified-Since), the content type and the request's own headers.
     */
    public static Map<String, String> buildRequestHeaders(TrafficRequest request, CacheMetadata cacheMetadata) {
        // The order of steps sets precedence. Cache validators go in first, then Content-Type for
        // some methods, then the request's own headers, which replace any earlier value stored
        // under the same key.
        Map<String, String> headerMap = new HashMap<>();

        // Null metadata adds neither validator header. Non-null metadata must be a CacheEntry, or
        // the cast throws.
        if (cacheMetadata != null) {
            String eTag = ((CacheEntry) cacheMetadata).etag;
            if (eTag != null) {
                headerMap.put("If-None-Match", eTag);
            }
            long lastModified = ((CacheEntry) cacheMetadata).lastModified;
            // A lastModified of 0 or less adds no If-Modified-Since. A positive value is read as
            // epoch milliseconds by java.util.Date and formatted in US English in GMT, the form
            // HTTP dates use. An AssertionError thrown while formatting drops only this header.
            if (lastModified > 0) {
                try {
                    SimpleDateFormat dateFormat =
                            new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                    dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
                    headerMap.put("If-Modified-Since", dateFormat.format(new Date(lastModified)));
                } catch (AssertionError e) {
                }
            }
        }

        // Only these request methods get a content type.
        switch (request.getMethod().ordinal()) {
            // Content-Type comes from getBodyContentType only for method ordinals 1, 2 and 7.
            // Other methods get one only if the request's own headers contain it.
            case 1:
            case 2:
            case 7:
                headerMap.put("Content-Type", request.getBodyContentType());
                break;
        }
        headerMap.putAll(request.getHeaders());

        return headerMap;
    }

    /**
     * Creates a configured UrlRequest.Builder with headers, body, and all options
     * (direct executor, method, priority, compression dictionary, network binding,
     * traffic stats tag).
     */
    public static UrlRequest.Builder buildUrlRequest(
            TrafficRequest request,
            Map<String, String> headers,
            byte[] body,
            ClientContext clientContext,
            UrlRequest.Callback callback,
            FlagBuffer featureFlags,
            CompressionDictionaryHolder compressionDictionaryHolder) {
        // The context must be a ClientContextImpl whose cronetEngineProvider is a
        // DelegatingProvider. An unset delegate throws IllegalStateException before any builder
        // exists, and get() is called on the delegate on every call.
        ClientContextImpl context = (ClientContextImpl) clientContext;
        Provider engineProvider = context.cronetEngineProvider;
        // One direct executor serves both the wrapped callback and the upload data provider.
        // allowDirectExecutor below lets Cronet accept an executor that runs tasks inline.
        Executor executor = MoreExecutors.directExecutor();
        InjectProvider engineDelegate = ((DelegatingProvider) engineProvider).delegate;
        if (engineDelegate == null) {
            throw new IllegalStateException();
        }
        CronetEngine cronetEngine = (CronetEngine) engineDelegate.get();
        UrlRequest.Builder builder =
                cronetEngine.newUrlRequestBuilder(
                        request.getUrl(), new CronetCallbackAdapter(callback), executor);
        builder.allowDirectExecutor();

        // A null body means no upload data provider is set.
        if (body != null) {
            builder.setUploadDataProvider(UploadDataProviders.create(body), executor);
        }

        // Headers reach the builder through NoAcceptEncodingHeaders, built from the string the
        // context's headerFilterProvider supplies, rather than by direct calls on the builder.
        new NoAcceptEncodingHeaders((String) ((HeaderFilterProvider) context.headerFilterProvider).
                stringSupplier.get())
                .applyTo(builder, headers.entrySet());

        builder.setHttpMethod(request.getMethod().toHttpMethod());

        // Priority ordinals map to Cronet priority values: 0 gives 1, 2 gives 3, and 3 gives 4.
        // Ordinal 1, or any other, gives 2.
        int cronetPriority;
        switch (request.getPriority().ordinal()) {
            case 0:
                cronetPriority = 1;
                break;
            case 2:
                cronetPriority = 3;
                break;
            case 3:
                cronetPriority = 4;
                break;
            default:
                cronetPriority = 2;
                break;
        }
        builder.setPriority(cronetPriority);

        // A dictionary is attached only when both the holder and its current dictionary are
        // non-null. Its hash and data are passed with an empty string as the third argument.
        if (compressionDictionaryHolder != null) {
            CompressionDictionary dictionary = compressionDictionaryHolder.getDictionary();
            if (dictionary != null) {
                builder.setRawCompressionDictionary(dictionary.hash, dictionary.data, "");
            }
        }

        // When pinToNetwork returns null, the builder is not bound. Otherwise the request is bound
        // to that network's handle.
        Network network = request.pinToNetwork();
        if (network != null) {
            builder.bindToNetwork(network.getNetworkHandle());
        }

        // With flag 72618 set, the traffic stats tag is the request's own NetworkRequestType id,
        // or VOLLEY_REQUEST's id when the request has none. With the flag clear, no tag is set.
        if (featureFlags.has(72618)) {
            if (request.getTrafficTag().isPresent()) {
                builder.setTrafficStatsTag(((NetworkRequestType) request.getTrafficTag().get()).typeId);
            } else {
                builder.setTrafficStatsTag(NetworkRequestType.VOLLEY_REQUEST.typeId);
            }
        }

        // The builder is returned unbuilt and unstarted, so the caller can still change it before
        // building and starting the request.
        return builder;
    }

    /**
     * Logs the request's retry count using either the action logger or the legacy
     * metrics logger.
     */
    public static void logRequestStart(TrafficRequest request) {
        // A request without a retry policy logs a retry count of 0.
        int retryCount;
        if (request.getRetryPolicy() != null) {
            retryCount = request.getRetryPolicy().getCurrentRetryCount();
        } else {
            retryCount = 0;
        }
        // With the action logger enabled, an ActionEvent holding the count goes to logActionEvent
        // under the annotation's name, and nothing happens if the annotation is absent. Otherwise
        // a LegacyMetricsLogger annotation, if present, gets onRetry.
        if (request.shouldEnableActionLogger()) {
            ActionLoggingAnnotation actionLogger =
                    (ActionLoggingAnnotation) request.getFirstAnnotation(ActionLoggingAnnotation.class);
            if (actionLogger != null) {
                String actionName = actionLogger.getName();
                ActionEventBuilder actionEventBuilder =
                        (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
                actionEventBuilder.copyOnWrite();
                ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
                // Sets the retry count and its presence bit.
                actionEvent.c |= 0x40000000;
                actionEvent.K = retryCount;
                logActionEvent(request, actionName, (ActionEvent) actionEventBuilder.build());
            }
        } else {
            LegacyMetricsLogger legacyLogger =
                    (LegacyMetricsLogger) request.getFirstAnnotation(LegacyMetricsLogger.class);
            if (legacyLogger != null) {
                legacyLogger.onRetry();
            }
        }
    }

    /**
     * Logs the request's retry count using either the action logger or the
     * legacy metrics logger.
     */
    public static void logRequestEnd(TrafficRequest request) {
        // Follows the same flow as logRequestStart. Only the legacy path differs, calling onFinish
        // instead of onRetry.
        int retryCount;
        if (request.getRetryPolicy() != null) {
            retryCount = request.getRetryPolicy().getCurrentRetryCount();
        } else {
            retryCount = 0;
        }
        if (request.shouldEnableActionLogger()) {
            ActionLoggingAnnotation actionLogger =
                    (ActionLoggingAnnotation) request.getFirstAnnotation(ActionLoggingAnnotation.class);
            if (actionLogger != null) {
                String actionName = actionLogger.getName();
                ActionEventBuilder actionEventBuilder =
                        (ActionEventBuilder) ActionEvent.DEFAULT_INSTANCE.createBuilder();
                actionEventBuilder.copyOnWrite();
                ActionEvent actionEvent = (ActionEvent) actionEventBuilder.instance;
                // Sets the retry count and its presence bit.
                actionEvent.c |= 0x40000000;
                actionEvent.K = retryCount;
                logActionEvent(request, actionName, (ActionEvent) actionEventBuilder.build());
            }
        } else {
            LegacyMetricsLogger legacyLogger =
                    (LegacyMetricsLogger) request.getFirstAnnotation(LegacyMetricsLogger.class);
            if (legacyLogger != null) {
                legacyLogger.onFinish();
            }
        }
    }

    /**
     * Logs a generic request event using either the action logger or the legacy
     * metrics logger.
     */
    public static void logRequestEvent(TrafficRequest request) {
        // Passes the annotation's description with no event, so logActionEvent calls only
        // onDetach. The legacy path calls onOpen instead.
        if (request.shouldEnableActionLogger()) {
            ActionLoggingAnnotation actionLogger =
                    (ActionLoggingAnnotation) request.getFirstAnnotation(ActionLoggingAnnotation.class);
            if (actionLogger != null) {
                String description = actionLogger.getDescription();
                logActionEvent(request, description, null);
            }
        } else {
            LegacyMetricsLogger legacyLogger =
                    (LegacyMetricsLogger) request.getFirstAnnotation(LegacyMetricsLogger.class);
            if (legacyLogger != null) {
                legacyLogger.onOpen();
            }
        }
    }

    /**
     * Checks whether the given network response has a protobuf content type.
     *
     * @param networkResponse the network response, or null.
     * @return true if the response content type is application/x-protobuf.
     */
    public static boolean isProtobufResponse(RawResponse networkResponse) {
        // A null response or a null header map counts as not protobuf.
        if (networkResponse == null) {
            return false;
        }
        Map<String, String> headers = networkResponse.headers;
        if (headers == null) {
            return false;
        }
        // Only the lowercase key content-type is read, and a missing value returns false without
        // further checks.
        String contentType = (String) headers.get("content-type");
        return contentType != null && baat.c(contentType, "application/x-protobuf");
    }

    /**
     * Acts only when a description is given and the request carries an ActionLoggerEngine
     * annotation. In that case onDetach is called, and onAttach follows only when an event was
     * passed.
     */
    private static void logActionEvent(TrafficRequest request, String description, ActionEvent actionEvent) {
        if (description != null) {
            ActionLoggerEngine actionLoggerEngine =
                    (ActionLoggerEngine) request.getFirstAnnotation(ActionLoggerEngine.class);
            if (actionLoggerEngine != null) {
                actionLoggerEngine.onDetach();
                if (actionEvent != null) {
                    actionLoggerEngine.onAttach();
                }
            }
        }
    }
}
