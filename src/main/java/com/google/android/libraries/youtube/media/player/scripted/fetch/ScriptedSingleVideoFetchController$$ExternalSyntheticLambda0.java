/*
 * Supplies the controller's current player config, reading playerConfigHolder afresh at each get()
 * call.
 */
package com.google.android.libraries.youtube.media.player.scripted.fetch;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import unnamed.SingleVideoFetchController;

public final class ScriptedSingleVideoFetchController$$ExternalSyntheticLambda0 implements Supplier {
    public final SingleVideoFetchController controller;

    public ScriptedSingleVideoFetchController$$ExternalSyntheticLambda0(SingleVideoFetchController controller) {
        this.controller = controller;
    }

    @Override
    public final Object get() {
        // A null holder yields PlayerConfigModel.DEFAULT rather than null. Otherwise the result of
        // getPlayerConfig() is returned unchanged.
        return this.controller.playerConfigHolder == null
                ? PlayerConfigModel.DEFAULT
                : this.controller.playerConfigHolder.getPlayerConfig();
    }
}
