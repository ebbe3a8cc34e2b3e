package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.PltSpiEvent;

/**
 * Returns a new PltSpiEvent on each call, so callers never share one.
 */
public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda9 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new PltSpiEvent();
    }
}
