package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OmpR;

/**
 * Returns a new OmpR on each call, so callers never share one.
 */
public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda4 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new OmpR();
    }
}
