/*
 * Creates a new single-thread executor on each get() call. The executor's threads come from a
 * NamedThreadFactory given 0 and the name "AudioPrsr". INSTANCE is the only instance, and it holds
 * no state.
 */
package com.google.android.libraries.youtube.media.player.exo2.mediafetch;

import com.google.common.base.Supplier;

import java.util.concurrent.Executors;

import unnamed.NamedThreadFactory;

public final class Factories$$ExternalSyntheticLambda1 implements Supplier {
    public static final Factories$$ExternalSyntheticLambda1 INSTANCE = new Factories$$ExternalSyntheticLambda1();

    private Factories$$ExternalSyntheticLambda1() {
    }

    @Override
    public final Object get() {
        // Each call returns a separate executor, which the caller owns and must shut down.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(0, "AudioPrsr"));
    }
}
