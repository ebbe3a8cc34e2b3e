/*
 * Wraps an upstream source. When a request has a cache key but no length (-1), it finds the length
 * before opening upstream. The length comes from a HEAD request at position 0 on the second
 * source, which is closed right afterwards. A positive result is remembered for that one key only,
 * so reopening the same key skips the lookup. The request is then rebuilt with that length and,
 * when an experiment flag is on, tagged as a length-resolving request. Reads, URI, listener and
 * close go straight to upstream.
 */
package unnamed;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;

import j$.util.Optional;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ContentLengthDataSource implements cbk {
    private final cbk upstream;
    private final cbk cache;
    private final MediaContext experiments;
    /**
     * Key and length of the last successful lookup; cachedLength -1 means none yet. Only one key
     * is held, so alternating between two keys triggers a new lookup each time.
     */
    private String lastKey;
    private long cachedLength;

    public ContentLengthDataSource(cbk upstream, cbk cache, MediaContext experiments) {
        this.upstream = upstream;
        this.cache = cache;
        this.experiments = experiments;
        this.cachedLength = -1;
    }

    @Override
    public final int a(byte[] buffer, int offset, int length) {
        return upstream.a(buffer, offset, length);
    }

    // Resolves a missing length for keyed requests before opening the upstream source.
    @Override
    public final long b(DataSpec dataSpec) {
        // Stays -1 unless the lookup returns. That -1 is also the length passed on when the lookup
        // fails.
        long forwardedLength = -1;
        String cacheKey = dataSpec.key;
        long length = dataSpec.length;
        // A request with a known length, or with no key, goes to upstream untouched.
        if (length == -1 && cacheKey != null) {
            // Example: after key "a" resolved to 5000, a later open of "a" with length -1 reuses
            // 5000 and makes no lookup. An open of "b" looks up again.
            if (!cacheKey.equals(lastKey)) {
                length = -1;
            } else {
                length = this.cachedLength;
            }
            if (length == -1) {
                RequestInfo requestInfo;
                // The flag decides whether the lookup request carries a RequestInfo with the
                // length-resolver signal. Otherwise its custom data is null.
                if (isLengthResolverTagEnabled()) {
                    RequestInfoBuilder builder = new RequestInfoBuilder();
                    builder.forceRequestIdempotent = false;
                    builder.requestMode = 1;
                    builder.qoeLogger = QoeLoggers.EMPTY;
                    builder.optionalSignals = Optional.of(NetworkRequestType.MEDIA_CACHE_LENGTH_RESOLVER);
                    requestInfo = builder.build();
                } else {
                    requestInfo = null;
                }
                try {
                    // cbk declares no checked exceptions, but its implementations may throw IOException.
                    if (false) {
                        throw (IOException) null;
                    }
                    long resolvedLength;
                    try {
                        // HTTP method 3 is HEAD in media3's DataSpec, so no body is requested. The
                        // value b returns is taken as the content length.
                        resolvedLength = cache.b(new DataSpec.Builder()
                                .setUri(dataSpec.uri).setUriPositionOffset(0).setHttpMethod(3)
                                .setHttpRequestHeaders(Collections.emptyMap()).setPosition(0)
                                .setLength(-1).setFlags(4).setCustomData(requestInfo).build());
                    } finally {
                        // f runs even when b throws, so the lookup source is closed on every path.
                        cache.f();
                    }
                    forwardedLength = resolvedLength;
                } catch (IOException ex) {
                    // A failed lookup is logged, not thrown, and the request goes on with length
                    // -1.
                    MediaLog.logErrorWithCause(LogCategory.CACHE, ex, "Unable to resolve content-length");
                }
                // Only a positive length is remembered. A 0 or -1 is still forwarded for this call
                // but is not reused.
                if (forwardedLength > 0) {
                    this.lastKey = cacheKey;
                    this.cachedLength = forwardedLength;
                }
                length = forwardedLength;
            }
            Uri uri = dataSpec.uri;
            long offset = dataSpec.uriPositionOffset;
            int httpMethod = dataSpec.httpMethod;
            byte[] httpbody = dataSpec.httpBody;
            Map headers = dataSpec.httpRequestHeaders;
            long position = dataSpec.position;
            int flags = dataSpec.flags;
            Object tag = dataSpec.customData;
            // The forwarded request is tagged too. A missing or non-RequestInfo tag is replaced,
            // and a RequestInfo with an empty trafficTag is copied with the signal added. Any
            // other tag is kept.
            if (isLengthResolverTagEnabled()) {
                if (!(tag instanceof RequestInfo)) {
                    RequestInfoBuilder builder = new RequestInfoBuilder();
                    builder.forceRequestIdempotent = false;
                    builder.requestMode = 1;
                    builder.qoeLogger = QoeLoggers.EMPTY;
                    builder.optionalSignals = Optional.of(NetworkRequestType.MEDIA_CACHE_LENGTH_RESOLVER);
                    tag = builder.build();
                } else if (((RequestInfoImpl) tag).trafficTag.isEmpty()) {
                    RequestInfoBuilder builder = new RequestInfoBuilder((RequestInfo)dataSpec.customData);
                    builder.optionalSignals = Optional.of(NetworkRequestType.MEDIA_CACHE_LENGTH_RESOLVER);
                    tag = builder.build();
                }
            }
            // Every other field of the incoming request is copied. Only the length and possibly
            // the custom data differ.
            DataSpec newDataSpec = new DataSpec.Builder().setUri(uri).setUriPositionOffset(offset)
                    .setHttpMethod(httpMethod).setHttpBody(httpbody).setHttpRequestHeaders(headers)
                    .setPosition(position).setLength(length).setKey(cacheKey).setFlags(flags)
                    .setCustomData(tag).build();
            dataSpec = newDataSpec;
        }
        return upstream.b(dataSpec);
    }

    /**
     * Reads a boolean experiment flag from the session config. It returns false when there is no
     * config source, when the flag is absent, or when its value is not the boolean case (valueCase
     * 1).
     */
    private boolean isLengthResolverTagEnabled() {
        ExperimentFlags flags = this.experiments.sessionFlags;
        SessionConfigSource source = flags.sessionConfigSource;
        if (source == null) {
            return false;
        }
        SessionConfigProto config;
        // Without a cached config, the stream is read again on every call. This method runs up to
        // twice per rewritten request.
        if (source.cachedConfig == null) {
            // Blocks until the config stream delivers its first value.
            bvkf stream = source.configStream;
            Object fallback = SessionConfigProto.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            // Only NullPointerException leaves this call. Other throwables go to Exceptions.throwIfFatal and
            // ErrorReporter6.onError, then are rethrown wrapped in a NullPointerException.
            try {
                stream.e(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object first = observer.blockingGet();
            // A null first value falls back to the default SessionConfigProto.
            config = (SessionConfigProto) (first != null ? first : fallback);
        } else {
            config = source.cachedConfig;
        }
        FlagMapProto flagMap = config.sessionFlagMap;
        if (flagMap == null) {
            flagMap = FlagMapProto.DEFAULT_INSTANCE;
        }
        ExperimentFlag value = (ExperimentFlag) flagMap.flags.get(45627566L);
        return value != null && value.valueCase == 1 && (Boolean) value.value;
    }

    @Override
    public final Uri c() {
        return upstream.c();
    }

    @Override
    public final Map d() {
        // Always an empty map, whatever upstream reports.
        return Collections.emptyMap();
    }

    @Override
    public final void e(cco listener) {
        upstream.e(listener);
    }

    @Override
    public final void f() {
        upstream.f();
    }
}
