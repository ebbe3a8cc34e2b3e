/*
 * Creates a new single-thread executor on each get() call. The executor's threads come from a
 * NamedThreadFactory given 0 and the name "VideoPrsr". INSTANCE is the only instance, and it holds
 * no state.
 */
package com.google.android.libraries.youtube.media.player.exo2.mediafetch;

import com.google.common.base.Supplier;

import java.util.concurrent.Executors;

import unnamed.NamedThreadFactory;

public final class Factories$$ExternalSyntheticLambda2 implements Supplier {
    public static final Factories$$ExternalSyntheticLambda2 INSTANCE = new Factories$$ExternalSyntheticLambda2();

    private Factories$$ExternalSyntheticLambda2() {
    }

    @Override
    public final Object get() {
        // Each call returns a separate executor, which the caller owns and must shut down.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(0, "VideoPrsr"));
    }
}
