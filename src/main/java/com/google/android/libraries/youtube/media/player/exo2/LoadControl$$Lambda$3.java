/*
 * Wraps an existing PlayerConfigModel as a Supplier and returns the same captured instance on
 * every get call, without building or copying anything.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

public final class LoadControl$$Lambda$3 implements Supplier {
    private final PlayerConfigModel playerConfigModel;

    public LoadControl$$Lambda$3(PlayerConfigModel playerConfigModel) {
        this.playerConfigModel = playerConfigModel;
    }

    @Override
    public final Object get() {
        return this.playerConfigModel;
    }
}
