/*
 * Turns a Long read from the provider into the StartupDelay constant whose number field matches
 * it, and falls back to DELAY_UNSPECIFIED.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import com.google.common.base.Supplier;

import javax.inject.Provider;

import unnamed.StartupDelay;

public final class StartupMetricServiceImpl$$ExternalSyntheticLambda0 implements Supplier {
    public final Provider provider;

    public StartupMetricServiceImpl$$ExternalSyntheticLambda0(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Provider provider = this.provider;
        // intValue() keeps only the low 32 bits, so 4294967297L is compared as 1.
        int intValue = ((Long) provider.get()).intValue();
        StartupDelay[] values = StartupDelay.values();
        int length = values.length;
        int i = 0;
        // Scans in declaration order and returns the first constant with a matching number.
        while (i < length) {
            StartupDelay delay = values[i];
            if (intValue != delay.number) {
                i++;
            } else {
                return delay;
            }
        }
        // Reached when no constant matches the value, including for negative or out-of-range
        // values.
        return StartupDelay.DELAY_UNSPECIFIED;
    }
}
