package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OrhREvent;

/**
 * Returns a new OrhREvent on each call, so callers never share one.
 */
public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda2 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new OrhREvent();
    }
}
