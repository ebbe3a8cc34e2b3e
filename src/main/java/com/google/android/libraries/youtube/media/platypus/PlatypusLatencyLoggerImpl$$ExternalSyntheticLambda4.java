package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OmpREvent;

/**
 * Returns a new OmpREvent on each call, so callers never share one.
 */
public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda4 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new OmpREvent();
    }
}
