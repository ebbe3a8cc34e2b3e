/*
 * Decides, for each request source string, whether timing parameters are added to a request log,
 * using allow and disallow settings from the client config. A source is handled once while it
 * stays among the 10 most recently cached sources. A matching source is cached with a
 * RequestCacheHelper built from the log and both match results, and the log receives two cat
 * parameters and a now parameter. Sources that match neither filter are not cached and are checked
 * again on each call.
 */
package unnamed;

import androidx.collection.LruCache;

import java.util.Locale;
import java.util.regex.Pattern;

public final class TimingHeaderWriter {
    private final LoadingConfigSource configCache;
    /**
     * Keyed by source string and holding at most 10 RequestCacheHelper entries; a hit makes
     * addTimingHeaders return without changes.
     */
    public final LruCache helperCache;

    public TimingHeaderWriter(LoadingConfigSource configCache) {
        this.configCache = configCache;
        this.helperCache = new LruCache(10);
    }

    public final void addTimingHeaders(RequestLog requestLog, String source) {
        if (source != null) {
            LruCache batchCounter = this.helperCache;
            if (batchCounter.get(source) == null) {
                LoadingConfigSource configCache = this.configCache;
                ClientConfig appConfig;
                // Resolves the client config: the cached value if set, otherwise the first value
                // of the config stream, waited for synchronously, or the default instance when
                // that value is null.
                if (configCache.config == null) {
                    ConfigStream configStream = configCache.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.awaitValue();
                    appConfig = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    appConfig = configCache.config;
                }
                MediaConfig mediaConfig = appConfig.mediaConfig;
                SourceFilter sourceFilter = (mediaConfig == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig).sourceFilter;
                if (sourceFilter == null) {
                    sourceFilter = SourceFilter.DEFAULT_INSTANCE;
                }
                boolean allowMatch;
                // allowMatch is true when matchAll is set, or when matchPattern is non-empty and
                // found anywhere in the source (find, not a full match); an empty pattern without
                // matchAll gives false.
                if (!sourceFilter.matchAll && (sourceFilter.matchPattern.isEmpty() || !Pattern.compile(sourceFilter.matchPattern).matcher(source).find())) {
                    allowMatch = false;
                } else {
                    allowMatch = true;
                }

                ClientConfig appConfig2;
                // The config is resolved again for the disallow settings, following the same rules
                // as above.
                if (configCache.config == null) {
                    ConfigStream configStream = configCache.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingSubscriber subscriber = new FirstValueSubscriber();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        configStream.subscribeActual(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        wrapped.initCause(e);
                        throw wrapped;
                    }
                    Object value = subscriber.awaitValue();
                    appConfig2 = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    appConfig2 = configCache.config;
                }
                MediaConfig mediaConfig2 = appConfig2.mediaConfig;
                SourceFilter sourceAllowFilter = (mediaConfig2 == null ? MediaConfig.DEFAULT_INSTANCE : mediaConfig2).sourceFilter;
                if (sourceAllowFilter == null) {
                    sourceAllowFilter = SourceFilter.DEFAULT_INSTANCE;
                }

                boolean disallowMatch = false;
                // disallowMatch is true when disallowAll is set or when a non-empty
                // disallowPattern is found in the source.
                if((sourceAllowFilter.disallowAll) || !(sourceAllowFilter.disallowPattern.isEmpty()) && Pattern.compile(sourceAllowFilter.disallowPattern).matcher(source).find()) {
                    disallowMatch = true;
                }

                if(allowMatch || disallowMatch) {
                    batchCounter.put(source, new RequestCacheHelper(requestLog, allowMatch, disallowMatch));
                    long tsLogBegin = requestLog.getTime();

                    requestLog.addParam("cat", ((NamedKey) NamedKey.rqsKey).keyName);
                    requestLog.addParam("cat", ((NamedKey) NamedKey.rqs2Key).keyName);
                    long wallTime = requestLog.getElapsed();
                    // The now value has the form t.<elapsed>;wt.<time + elapsed>, e.g. an elapsed
                    // time of 1500 and a time of 1000000 give "t.1500;wt.1001500"; Locale.US keeps
                    // the digits ASCII.
                    requestLog.addParam("now", String.format(Locale.US, "%s%d;wt.%d", "t.", wallTime, tsLogBegin + wallTime));
                }
            }
        }
    }
}
