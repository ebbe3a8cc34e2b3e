/*
 * Returns a new SingleDisabledEvent on every call; the map supplier registers it under "ais_r".
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.SingleDisabledEvent;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda14 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new SingleDisabledEvent();
    }
}
