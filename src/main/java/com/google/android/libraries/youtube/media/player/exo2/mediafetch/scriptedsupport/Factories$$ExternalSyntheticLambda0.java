/*
 * Supplies a new single-thread executor whose worker thread is named "AudioPrsr", and exposes one
 * shared stateless instance of the supplier through a static field.
 */
package com.google.android.libraries.youtube.media.player.exo2.mediafetch.scriptedsupport;

import com.google.common.base.Supplier;

import java.util.concurrent.Executors;

import unnamed.NamedThreadFactory;

public final /* synthetic */ class Factories$$ExternalSyntheticLambda0 implements Supplier {
    public static final /* synthetic */ Factories$$ExternalSyntheticLambda0 audioExecutorSupplier = new Factories$$ExternalSyntheticLambda0();

    private /* synthetic */ Factories$$ExternalSyntheticLambda0() {
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Each call creates a separate executor, so tasks on it run one at a time in submission
        // order.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(0, "AudioPrsr"));
    }
}
