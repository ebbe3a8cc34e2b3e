/*
 * Supplies a new single-thread executor whose thread comes from a NamedThreadFactory labelled
 * "AudioPrsr". Callers share the one stateless INSTANCE, and the private constructor keeps it the
 * only instance.
 */
package com.google.android.libraries.youtube.media.player.exo2.mediafetch.scriptedsupport;

import com.google.common.base.Supplier;

import java.util.concurrent.Executors;

import unnamed.NamedThreadFactory;

public final class ScriptedMediaFetchControllerBridge$$ExternalSyntheticLambda7 implements Supplier {
    public static final ScriptedMediaFetchControllerBridge$$ExternalSyntheticLambda7 INSTANCE = new ScriptedMediaFetchControllerBridge$$ExternalSyntheticLambda7();

    @Override
    public final Object get() {
        // Nothing is cached here, so each get() call builds a separate executor that the caller
        // then holds.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(0, "AudioPrsr"));
    }

    private ScriptedMediaFetchControllerBridge$$ExternalSyntheticLambda7() {
    }
}
