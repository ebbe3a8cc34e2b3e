/*
 * Opens an upstream DataSource and, when a request has unknown length but a cache key, first
 * resolves that length from the offline cache. The length comes from the cache metadata or,
 * failing that, from the end of the last cached span. The request is rebuilt with the resolved
 * length and, if a player experiment flag is on, with a RequestInfo that carries a traffic tag.
 * Reads pass straight through, while getUri, response headers, transfer listeners and close cast
 * the upstream to SwitchingDataSource.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;

/**
 * A data source that resolves the content length of keyed requests of unknown length from the
 * offline cache before opening them.
 */
public final class CacheLengthDataSource implements DataSource {

    /**
     * Only its cache is used, to read content metadata and cached spans by key.
     */
    private final CacheSource offlineStore;
    private final DataSource upstream;
    private final SourceContext flags;

    public CacheLengthDataSource(CacheSource offlineStore, DataSource upstreamDataSource,
                                 SourceContext flags) {

        this.offlineStore = offlineStore;
        this.upstream = upstreamDataSource;
        this.flags = flags;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        return upstream.read(buffer, offset, readLength);
    }

    /**
     * Requests with a known length or no key are forwarded unchanged; only the combination of
     * length -1 and a non-null key is rewritten.
     */
    @Override
    public final long open(DataSpec dataSpec) {
        // Stays -1 when the metadata has no length and no span is cached, so upstream still sees
        // an unknown length.
        long contentLength = -1L;

        if (dataSpec.length == -1L
                && dataSpec.key != null) {

            ContentSpanCache cache = offlineStore.cache;
            long metadataLength =
                    cache.getContentMetadata(dataSpec.key).getLength();

            if (metadataLength == -1L) {
                // Fall back to the end of the last cached span.
                if (!cache.getCachedSpans(dataSpec.key).isEmpty()) {
                    CacheSpan cacheSpan = (CacheSpan)
                            cache.getCachedSpans(dataSpec.key).last();
                    // Example: a last span at position 1000 with length 500 gives a content length
                    // of 1500.
                    contentLength = cacheSpan.position + cacheSpan.length;
                }
            } else {
                contentLength = metadataLength;
            }
            // The rebuilt spec keeps the uri, absolute position, key and flags, takes the resolved
            // length, and gets no additional fields.
            Map additionalFields = Collections.emptyMap();

            Uri uri = dataSpec.uri;
            long uriPosition = dataSpec.absolutePosition;
            int flags = dataSpec.flags;
            String key = dataSpec.key;

            FlagValues flagValues = this.flags;
            if (flagValues.startOffset + 14 >= 0) {
                boolean enabled = FlagHolder.state.enabled;
            }
            boolean enabled = FlagHolder.state.enabled;
            LoadingConfigSource configCache = flagValues.configSource;

            RequestInfo requestInfo = null;
            // Without a LoadingConfigSource, requestInfo stays null and the experiment is not consulted.
            if (configCache != null) {
                PlayerConfigData config;
                // With no cached config, the first value emitted by configFuture is awaited and a
                // null value falls back to PlayerConfigData.DEFAULT_INSTANCE.
                if (configCache.config == null) {
                    // Block until the config source delivers a value, falling back to the default.
                    RxSource configSource = configCache.configFuture;
                    Object defaultConfig = PlayerConfigData.DEFAULT_INSTANCE;
                    FirstValueObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
                        configSource.subscribe(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    config = (PlayerConfigData) (value != null ? value : defaultConfig);
                } else {
                    config = configCache.config;
                }
                // A missing experiments message is treated as the default one, so the lookup below
                // never dereferences null.
                ExperimentConfig experiments = config.experiments;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experiments.getClass();
                // Looks up one experiment flag by its numeric id; it counts as on only when it
                // holds a boolean case (valueCase 1) whose value is true.
                ExperimentFlag experimentValue =
                        (ExperimentFlag) experiments.flags.get(45627566L);
                if (experimentValue != null && experimentValue.valueCase == 1
                        && (Boolean) experimentValue.value) {
                    Object requestType = NetworkRequestType.OFFLINE_PLAYER_CACHE_LENGTH_RESOLVER;

                    // A traffic tag already present on the request's tag overrides the default
                    // request type.
                    Object tag = dataSpec.tag;
                    if (tag instanceof RequestInfo) {
                        Optional trafficTag =
                                ((TaggedRequestInfo) tag).trafficTag;
                        if (trafficTag.isPresent()) {
                            requestType = trafficTag.get();
                        }
                    }

                    // Built fresh for each open; when the flag is off, requestInfo stays null in
                    // the rebuilt spec.
                    RequestInfoBuilder builder = new RequestInfoBuilder();
                    builder.forceRequestIdempotent = false;
                    builder.mode = 1;
                    builder.qoeLogger = QoeLoggers.DEFAULT;
                    builder.trafficTag = Optional.of(requestType);
                    requestInfo = builder.build();
                }
            }

            return upstream.open(new DataSpec(uri, 0, null, 1, null,
                    additionalFields, uriPosition, contentLength, key, flags, requestInfo));
        } else {
            return upstream.open(dataSpec);
        }
    }

    /**
     * This method and those below require upstream to be a SwitchingDataSource; read and open
     * accept any DataSource.
     */
    @Override
    public final Uri getUri() {
        return ((SwitchingDataSource) upstream).uri;
    }

    @Override
    public final Map getResponseHeaders() {
        SwitchingDataSource upstream = (SwitchingDataSource) this.upstream;
        DataSource primary = upstream.primary;
        // When fallback and primary are the same source, no headers are reported; otherwise the
        // cache source's headers are returned.
        return upstream.fallback == primary ?
                Collections.emptyMap() :
                upstream.cache.getResponseHeaders();
    }

    /**
     * Registers the listener on both the primary and cache sources, so transfers are reported
     * whichever one serves the data.
     */
    @Override
    public final void addTransferListener(TransferListener transferListener) {
        SwitchingDataSource upstream = (SwitchingDataSource) this.upstream;
        upstream.primary.addTransferListener(transferListener);
        upstream.cache.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        try {
            SwitchingDataSource upstream = (SwitchingDataSource) this.upstream;

            // Uri and headers are cleared before finishClose runs, so they are already null even
            // if closing fails.
            upstream.headers = null;
            upstream.uri = null;
            upstream.reset();

            try {
                // finishClose may throw an IOException without declaring it.
                if (false) {
                    throw (IOException) null;
                }
                upstream.finishClose();
            } catch (IOException exception) {
                upstream.handleError(exception);
                throw exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Type erasure lets any throwable, checked exceptions included, leave close unwrapped; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
