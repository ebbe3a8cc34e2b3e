/*
 * Supplies the PlayerConfigModel given at construction; each get returns the current value of the
 * public config field unchanged.
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

public final class ExoPlayerWrapper$$ExternalSyntheticLambda7 implements Supplier {
    public PlayerConfigModel config;

    public ExoPlayerWrapper$$ExternalSyntheticLambda7(PlayerConfigModel playerConfigModel) {
        this.config = playerConfigModel;
    }

    @Override
    public final Object get() {
        return this.config;
    }
}
