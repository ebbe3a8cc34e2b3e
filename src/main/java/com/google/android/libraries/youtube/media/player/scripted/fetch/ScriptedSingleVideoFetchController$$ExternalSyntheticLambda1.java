/*
 * Supplies the holder's cached value from the controller, reading playerConfigHolder afresh on
 * each get().
 */
package com.google.android.libraries.youtube.media.player.scripted.fetch;

import com.google.common.base.Supplier;

import unnamed.SingleVideoFetchController;

public final class ScriptedSingleVideoFetchController$$ExternalSyntheticLambda1 implements Supplier {
    public final SingleVideoFetchController controller;

    public ScriptedSingleVideoFetchController$$ExternalSyntheticLambda1(SingleVideoFetchController controller) {
        this.controller = controller;
    }

    @Override
    public final Object get() {
        // Callers must handle null, since a missing holder gives null rather than a default.
        return this.controller.playerConfigHolder == null
                ? null
                : this.controller.playerConfigHolder.getCachedValue();
    }
}
