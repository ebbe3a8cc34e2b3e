package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.FvbR;

/**
 * Returns a new FvbR on each call, so callers never share one.
 */
public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda13 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new FvbR();
    }
}
