package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.FvbREvent;

/**
 * Returns a new FvbREvent on each call, so callers never share one.
 */
public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda13 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new FvbREvent();
    }
}
