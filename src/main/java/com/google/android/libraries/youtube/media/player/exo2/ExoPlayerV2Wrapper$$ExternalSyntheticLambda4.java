/*
 * Supplies the player config of the context's current stream. When no stream is set, it returns
 * PlayerConfigModel.DEFAULT.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import unnamed.PlayerContext;
import unnamed.StreamController;

public final class ExoPlayerV2Wrapper$$ExternalSyntheticLambda4 implements Supplier {
    public final PlayerContext context;

    public ExoPlayerV2Wrapper$$ExternalSyntheticLambda4(PlayerContext wrapper) {
        this.context = wrapper;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // The field is read once into a local, so the null check and the config read use the same
        // stream even if currentStream changes between them.
        StreamController output2 = this.context.currentStream;
        return output2 != null ? output2.playerConfig : PlayerConfigModel.DEFAULT;
    }
}
