/*
 * Returns the ExponentialBackoffConfig from a wrapped Supplier when
 * BackoffDelayCalculator.isValidConfig accepts it, and BackoffDelayCalculator.DEFAULT_CONFIG
 * otherwise. The supplier is queried on each get.
 */
package com.google.android.libraries.youtube.media.utils.internal;

import com.google.common.base.Supplier;

import unnamed.BackoffDelayCalculator;
import unnamed.ExponentialBackoffConfig;

public final /* synthetic */ class ExponentialBackoffCalculator$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ Supplier f$0;

    public /* synthetic */ ExponentialBackoffCalculator$$ExternalSyntheticLambda0(Supplier supplier) {
        this.f$0 = supplier;
    }

    @Override
    public final Object get() {
        ExponentialBackoffConfig retryConfig = BackoffDelayCalculator.DEFAULT_CONFIG;
        ExponentialBackoffConfig config = (ExponentialBackoffConfig) this.f$0.get();
        // A rejected config is replaced as a whole, not field by field, so a single invalid
        // setting discards the rest of the supplied config.
        if (!BackoffDelayCalculator.isValidConfig(config)) {
            return BackoffDelayCalculator.DEFAULT_CONFIG;
        }
        return config;
    }
}
