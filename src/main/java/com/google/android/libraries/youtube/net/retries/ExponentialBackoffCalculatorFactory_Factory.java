/*
 * Supplies ExponentialBackoffCalculatorFactory instances for injection from a SecureRandom
 * provider. create only stores that provider; get passes the provider itself, not a value drawn
 * from it, to newInstance and builds a new factory on every call.
 */
package com.google.android.libraries.youtube.net.retries;

import javax.inject.Provider;

import unnamed.Provider2;
import unnamed.InjectProvider;

public final class ExponentialBackoffCalculatorFactory_Factory implements Provider2 {
    private final InjectProvider secureRandomProvider;
    @Override
    public ExponentialBackoffCalculatorFactory get() {
        return newInstance(secureRandomProvider);
    }

    private ExponentialBackoffCalculatorFactory_Factory(InjectProvider secureRandomProvider) {
        this.secureRandomProvider = secureRandomProvider;
    }

    public static ExponentialBackoffCalculatorFactory_Factory create(InjectProvider secureRandomProvider) {
        return new ExponentialBackoffCalculatorFactory_Factory(secureRandomProvider);
    }

    public static ExponentialBackoffCalculatorFactory newInstance(Provider secureRandomProvider) {
        return new ExponentialBackoffCalculatorFactory(secureRandomProvider);
    }
}
