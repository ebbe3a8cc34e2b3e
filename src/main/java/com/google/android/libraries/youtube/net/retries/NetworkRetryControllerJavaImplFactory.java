/*
 * Creates NetworkRetryControllerJavaImpl instances for both NetworkRetryController$Factory
 * methods. Each create call draws the executor, the calculator factory and the clock from their
 * providers at that moment, so each controller gets whatever the providers return at that time.
 * Every argument and every provided value is null-checked before construction.
 */
package com.google.android.libraries.youtube.net.retries;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.TimeSource;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import unnamed.RequestConfig;
import unnamed.TrafficRequest;
import unnamed.StringConcat;
import unnamed.UnifiedRetryConfig;

/**
 * The two create methods take their calculator factory from different providers. The
 * explicit-config path uses the first and the TrafficRequest path uses the second.
 */
final class NetworkRetryControllerJavaImplFactory implements NetworkRetryController$Factory {
    /**
     * Shared by both create paths, as is clockProvider.
     */
    private final Provider lightweightExecutorServiceProvider;
    private final Provider exponentialBackoffCalculatorFactoryProvider;
    private final Provider clockProvider;
    private final Provider exponentialBackoffCalculatorFactoryProvider2;

    /**
     * Returns o unchanged when it is non-null; otherwise throws a NullPointerException whose
     * message is built from i2 and i.
     */
    private static Object checkNotNull(final Object o, final int i, final int i2) {
        if (o != null) {
            return o;
        }
        throw new NullPointerException(StringConcat.concatTwoInts(i2, i, "@AutoFactory method argument is null but is not marked @Nullable. Argument ", " of "));
    }

    @Override
    public final NetworkRetryControllerJavaImpl create(final RequestConfig requestConfig, final UnifiedRetryConfig unifiedRetryConfig, final String s) {
        // requireNonNull throws NullPointerException on the first null, whether from a provider or
        // from a caller argument, so no controller is built with a missing input.
        return new NetworkRetryControllerJavaImpl(Objects.requireNonNull((ListeningScheduledExecutorService) this.lightweightExecutorServiceProvider.get()),
                Objects.requireNonNull((ExponentialBackoffCalculatorFactory) this.exponentialBackoffCalculatorFactoryProvider.get()),
                Objects.requireNonNull((TimeSource) this.clockProvider.get()),
                Objects.requireNonNull(requestConfig),
                Objects.requireNonNull(unifiedRetryConfig),
                Objects.requireNonNull(s));
    }

    @Override
    public final NetworkRetryControllerJavaImpl create(final TrafficRequest retryRequest) {
        // This path takes fewer arguments because the request config, the unified config and the
        // URL are all read from retryRequest.
        return new NetworkRetryControllerJavaImpl(Objects.requireNonNull((ListeningScheduledExecutorService) this.lightweightExecutorServiceProvider.get()),
                Objects.requireNonNull((ExponentialBackoffCalculatorFactory) this.exponentialBackoffCalculatorFactoryProvider2.get()),
                Objects.requireNonNull((TimeSource) this.clockProvider.get()),
                Objects.requireNonNull(retryRequest));
    }

    public NetworkRetryControllerJavaImplFactory(final Provider lightweightExecutorServiceProvider, final Provider exponentialBackoffCalculatorFactoryProvider, final Provider clockProvider, final Provider exponentialBackoffCalculatorFactoryProvider2) {
        // getClass() on each provider throws NullPointerException when the factory is built, not
        // at the first create.
        lightweightExecutorServiceProvider.getClass();
        this.lightweightExecutorServiceProvider = lightweightExecutorServiceProvider;
        exponentialBackoffCalculatorFactoryProvider.getClass();
        this.exponentialBackoffCalculatorFactoryProvider = exponentialBackoffCalculatorFactoryProvider;
        clockProvider.getClass();
        this.clockProvider = clockProvider;
        exponentialBackoffCalculatorFactoryProvider2.getClass();
        this.exponentialBackoffCalculatorFactoryProvider2 = exponentialBackoffCalculatorFactoryProvider2;
    }
}
