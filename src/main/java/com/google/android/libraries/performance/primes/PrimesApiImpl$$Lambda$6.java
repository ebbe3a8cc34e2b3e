/*
 * Adapts a javax.inject Provider to a Guava Supplier. Each get call asks the provider again, and
 * nothing is cached here.
 */
package com.google.android.libraries.performance.primes;

import com.google.common.base.Supplier;

import javax.inject.Provider;

public final class PrimesApiImpl$$Lambda$6 implements Supplier {
    public final Provider provider;

    public PrimesApiImpl$$Lambda$6(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
