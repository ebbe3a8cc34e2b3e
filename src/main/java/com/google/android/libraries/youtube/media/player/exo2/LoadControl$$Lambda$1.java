/*
 * Supplies the maximum buffer duration in milliseconds, taken from the player config's buffering
 * settings.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import unnamed.BufferingConfig;
import unnamed.MediaConfig;

public final class LoadControl$$Lambda$1 implements Supplier {
    private final PlayerConfigModel playerConfigModel;

    public LoadControl$$Lambda$1(PlayerConfigModel playerConfigModel) {
        this.playerConfigModel = playerConfigModel;
    }

    @Override
    public final Object get() {
        MediaConfig mediaConfig = this.playerConfigModel.playerConfig.mediaConfig;
        // A missing media or buffering config falls back to its default instance, so this chain
        // never dereferences null.
        if (mediaConfig == null) {
            mediaConfig = MediaConfig.DEFAULT_INSTANCE;
        }
        BufferingConfig bufferingConfig = mediaConfig.bufferingConfig;
        if (bufferingConfig == null) {
            bufferingConfig = BufferingConfig.DEFAULT_INSTANCE;
        }
        int i = bufferingConfig.maxBufferMs;
        // A zero value becomes 120000 ms, which is two minutes, while a configured 50000 is
        // returned as it is.
        if (i == 0) {
            return Integer.valueOf(120000);
        }
        return Integer.valueOf(i);
    }
}
