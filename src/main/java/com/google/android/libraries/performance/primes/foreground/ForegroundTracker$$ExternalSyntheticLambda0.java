/*
 * Supplies a Boolean taken from an Optional held inside the wrapped provider, and returns false
 * when that Optional is absent.
 */
package com.google.android.libraries.performance.primes.foreground;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import com.google.common.base.Optional;
import unnamed.OptionalHolder2;
import unnamed.WrappedProvider;

public final class ForegroundTracker$$ExternalSyntheticLambda0 implements Supplier {
    public final Provider provider;

    public ForegroundTracker$$ExternalSyntheticLambda0(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Reads the nested provider and holder fields directly, without calling get(); a provider
        // of any other class fails with ClassCastException.
        return (Boolean) ((Optional) ((OptionalHolder2) ((WrappedProvider) provider).provider).value).or(false);
    }
}
