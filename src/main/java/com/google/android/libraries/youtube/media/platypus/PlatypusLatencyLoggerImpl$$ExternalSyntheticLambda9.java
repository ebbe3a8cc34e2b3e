package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.PltSpi;

/**
 * Returns a new PltSpi on each call, so callers never share one.
 */
public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda9 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new PltSpi();
    }
}
