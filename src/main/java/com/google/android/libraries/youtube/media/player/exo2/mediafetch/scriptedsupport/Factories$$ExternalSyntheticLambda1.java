/*
 * Supplies a new single-thread executor whose worker thread is named "VideoPrsr", and shares a
 * single stateless supplier instance through a static field.
 */
package com.google.android.libraries.youtube.media.player.exo2.mediafetch.scriptedsupport;

import com.google.common.base.Supplier;

import java.util.concurrent.Executors;

import unnamed.NamedThreadFactory;

public final /* synthetic */ class Factories$$ExternalSyntheticLambda1 implements Supplier {
    public static final /* synthetic */ Factories$$ExternalSyntheticLambda1 videoExecutorSupplier = new Factories$$ExternalSyntheticLambda1();

    private /* synthetic */ Factories$$ExternalSyntheticLambda1() {
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Each call yields a new executor, and the tasks given to that executor run one after
        // another on one thread.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(0, "VideoPrsr"));
    }
}
