package com.google.android.libraries.youtube.net.retries;

import java.security.SecureRandom;
import java.util.Objects;

import javax.inject.Provider;

import unnamed.ExponentialBackoffConfig;

/**
 * Builds an ExponentialBackoffCalculator for a config, with the random source taken from its
 * provider on every call.
 */
final class ExponentialBackoffCalculatorFactory {
    private final Provider secureRandomProvider;

    public ExponentialBackoffCalculatorFactory(final Provider secureRandomProvider) {
        secureRandomProvider.getClass();
        this.secureRandomProvider = secureRandomProvider;
    }

    public final ExponentialBackoffCalculator create(final ExponentialBackoffConfig config) {
        return new ExponentialBackoffCalculator(Objects.requireNonNull((SecureRandom) this.secureRandomProvider.get()), Objects.requireNonNull(config));
    }
}
