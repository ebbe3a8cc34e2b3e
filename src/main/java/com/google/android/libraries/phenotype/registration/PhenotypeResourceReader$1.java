/*
 * Caches the delegate's first result; later gets return the stored value without calling the
 * delegate again.
 */
package com.google.android.libraries.phenotype.registration;

import com.google.common.base.Supplier;

/** Memoizes the first result of the wrapped supplier. */
public class PhenotypeResourceReader$1 implements Supplier {
    final Supplier delegate;
    boolean initialized;
    Object value;

    public PhenotypeResourceReader$1(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            Object obj = this.delegate.get();
            this.value = obj;
            // The flag, not the value, marks the cache as filled, so a null result is cached too.
            // If the delegate throws, the flag stays false and the next get retries.
            this.initialized = true;
            return obj;
        }
        return this.value;
    }
}
