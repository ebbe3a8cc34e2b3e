/*
 * Supplies the default StreamerContext instance on every call and holds no state of its own.
 */
package com.google.android.libraries.youtube.media.onesie;

import com.google.common.base.Supplier;

import unnamed.StreamerContext;

public final class OnesieController$$ExternalSyntheticLambda2 implements Supplier {
    @Override
    public final Object get() {
        return StreamerContext.DEFAULT_INSTANCE;
    }
}
