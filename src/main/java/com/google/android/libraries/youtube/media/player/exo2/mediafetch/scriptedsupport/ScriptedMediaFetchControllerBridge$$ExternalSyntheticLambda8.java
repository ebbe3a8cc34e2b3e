/*
 * Supplies a single-thread executor whose thread comes from a NamedThreadFactory labelled
 * "VideoPrsr". Only the shared INSTANCE exists, because the constructor is private.
 */
package com.google.android.libraries.youtube.media.player.exo2.mediafetch.scriptedsupport;

import com.google.common.base.Supplier;

import java.util.concurrent.Executors;

import unnamed.NamedThreadFactory;

public final class ScriptedMediaFetchControllerBridge$$ExternalSyntheticLambda8 implements Supplier {
    public static final ScriptedMediaFetchControllerBridge$$ExternalSyntheticLambda8 INSTANCE = new ScriptedMediaFetchControllerBridge$$ExternalSyntheticLambda8();

    @Override
    public final Object get() {
        // Each call returns a fresh executor. Two calls therefore yield two independent threads
        // rather than one shared queue.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(0, "VideoPrsr"));
    }

    private ScriptedMediaFetchControllerBridge$$ExternalSyntheticLambda8() {
    }
}
