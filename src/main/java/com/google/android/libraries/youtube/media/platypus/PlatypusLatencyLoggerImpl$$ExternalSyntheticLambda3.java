package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.OrmkEvent;

/**
 * Returns a new OrmkEvent on each call, so callers never share one.
 */
public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda3 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new OrmkEvent();
    }
}
