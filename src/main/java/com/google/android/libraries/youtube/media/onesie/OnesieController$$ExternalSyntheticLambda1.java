/*
 * Supplies the shared StreamerContext.DEFAULT_INSTANCE on every get call, building nothing and
 * reading no state.
 */
package com.google.android.libraries.youtube.media.onesie;

import com.google.common.base.Supplier;

import unnamed.StreamerContext;

public final class OnesieController$$ExternalSyntheticLambda1 implements Supplier {
    @Override
    public final StreamerContext get() {
        return StreamerContext.DEFAULT_INSTANCE;
    }
}
