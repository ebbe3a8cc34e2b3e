/*
 * Supplies NetworkRetryControllerJavaImplFactory instances for injection. create stores four
 * providers, and get hands those same providers, not values drawn from them, to newInstance. A
 * fresh factory is built on each get, and the executor, the calculator factories and the clock are
 * resolved later, once per controller.
 */
package com.google.android.libraries.youtube.net.retries;

import javax.inject.Provider;

import unnamed.Provider2;
import unnamed.InjectProvider;

public final class NetworkRetryControllerJavaImplFactory_Factory implements Provider2 {
    private final InjectProvider lightweightExecutorServiceProvider;
    private final InjectProvider exponentialBackoffCalculatorFactoryProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider exponentialBackoffCalculatorFactoryProvider2Provider;
    @Override
    public NetworkRetryControllerJavaImplFactory get() {
        // The argument order must match the factory constructor: the second provider serves the
        // explicit-config create and the fourth the TrafficRequest create, so swapping them swaps
        // the calculator factory each path uses.
        return newInstance(lightweightExecutorServiceProvider, exponentialBackoffCalculatorFactoryProvider,
                clockProvider, exponentialBackoffCalculatorFactoryProvider2Provider);
    }

    private NetworkRetryControllerJavaImplFactory_Factory(InjectProvider lightweightExecutorServiceProvider, InjectProvider exponentialBackoffCalculatorFactoryProvider, InjectProvider clockProvider, InjectProvider exponentialBackoffCalculatorFactoryProvider2Provider) {
        this.lightweightExecutorServiceProvider = lightweightExecutorServiceProvider;
        this.exponentialBackoffCalculatorFactoryProvider = exponentialBackoffCalculatorFactoryProvider;
        this.clockProvider = clockProvider;
        this.exponentialBackoffCalculatorFactoryProvider2Provider = exponentialBackoffCalculatorFactoryProvider2Provider;
    }

    /**
     * Only stores the providers; nothing is resolved or validated until get runs.
     */
    public static NetworkRetryControllerJavaImplFactory_Factory create(InjectProvider lightweightExecutorServiceProvider, InjectProvider exponentialBackoffCalculatorFactoryProvider, InjectProvider clockProvider, InjectProvider exponentialBackoffCalculatorFactoryProvider2Provider) {
        return new NetworkRetryControllerJavaImplFactory_Factory(lightweightExecutorServiceProvider, exponentialBackoffCalculatorFactoryProvider,
                clockProvider, exponentialBackoffCalculatorFactoryProvider2Provider);
    }

    /**
     * The factory constructor null-checks each provider, so a null passed here throws
     * NullPointerException.
     */
    public static NetworkRetryControllerJavaImplFactory newInstance(Provider lightweightExecutorServiceProvider, Provider exponentialBackoffCalculatorFactoryProvider, Provider clockProvider, Provider exponentialBackoffCalculatorFactoryProvider2Provider) {
        return new NetworkRetryControllerJavaImplFactory(lightweightExecutorServiceProvider, exponentialBackoffCalculatorFactoryProvider,
                clockProvider, exponentialBackoffCalculatorFactoryProvider2Provider);
    }
}
