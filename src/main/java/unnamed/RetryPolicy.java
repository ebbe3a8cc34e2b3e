/*
 * Base for retry policies. Subclasses supply the backoff settings, the error predicate and a URI
 * consumer. Static helpers create a builder with a timeout and add the retry query parameter, and
 * isRetryable combines fixed error types with the policy's predicate.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.TimeUnit;

public abstract class RetryPolicy {
    @Deprecated
    public static final ThresholdConfig DEFAULT_BACKOFF = new ThresholdConfig(100, 10000, 3, -1, 2.0d);
    public static final ErrorFilter IS_RETRYABLE = new RetryablePredicate();

    public RetryPolicy() {
    }

    /**
     * Retries are unbounded in number (Integer.MAX_VALUE), so the timeout is what ends them. A
     * timeout of 0 becomes two minutes: createWithTimeout(0) uses 120000 ms, while
     * createWithTimeout(5000) uses 5000. The builder starts with IS_RETRYABLE as its error
     * predicate.
     */
    public static RetryPolicyBuilder createWithTimeout(long timeoutMillis) {
        int maxRetries = Integer.MAX_VALUE;
        ThresholdConfig backoff = new ThresholdConfig(1000, 30000, maxRetries, timeoutMillis == 0 ? TimeUnit.MINUTES.toMillis(2L) : timeoutMillis, 2.0d);
        CacheBuilderBase builderBase = new CacheBuilderBase();
        builderBase.exponentialBackoffPolicy = backoff;
        ErrorFilter isErrorRetryable = IS_RETRYABLE;
        if (isErrorRetryable == null) {
            throw new NullPointerException("Null isErrorRetryable");
        }
        builderBase.isErrorRetryable = isErrorRetryable;
        return builderBase;
    }

    /**
     * A null builder is ignored. When no config is loaded yet, the method blocks for the config
     * stream's first value and uses the default config if that value is null. It appends retry=1
     * only when the retry flags are enabled, using the default flags when the config has none.
     */
    static void appendRetryParam(LoadingConfigSource configHolder, Uri.Builder builder) {
        if (builder != null) {
            ClientConfig clientConfig;
            if (configHolder.config == null) {
                // Block for the first config the stream emits, falling back to the default
                bvkf configStream = configHolder.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.blockingGet();
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientConfig = configHolder.config;
            }
            RetryFlags retryFlags = clientConfig.retryFlags;
            if ((retryFlags == null ? RetryFlags.DEFAULT : retryFlags).enabled) {
                builder.appendQueryParameter("retry", "1");
            }
        }
    }

    public abstract ThresholdConfig getBackoff();

    public abstract ErrorFilter getRetryPredicate();

    public abstract UriConsumer getUriConsumer();

    final boolean isRetryable(TrafficException requestError) {
        // A TransientException is never retryable here because RetryController handles it
        // separately. RetryableError and TransportException2 always are, and any other error is
        // left to the policy's predicate.
        return !(requestError instanceof TransientException) && ((requestError instanceof RetryableError) || (requestError instanceof TransportException2) || getRetryPredicate().apply(requestError));
    }
}
