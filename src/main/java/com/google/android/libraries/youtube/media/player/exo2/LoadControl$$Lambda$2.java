/*
 * Supplies the minimum buffer duration in milliseconds from the player config, boxed as an
 * Integer.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.common.base.Supplier;

import unnamed.BufferingConfig;
import unnamed.MediaConfig;

public final class LoadControl$$Lambda$2 implements Supplier {
    private final PlayerConfigModel playerConfigModel;

    public LoadControl$$Lambda$2(PlayerConfigModel playerConfigModel) {
        this.playerConfigModel = playerConfigModel;
    }

    @Override
    public final Object get() {
        MediaConfig mediaConfig = this.playerConfigModel.playerConfig.mediaConfig;
        // A null media or buffering config is replaced by its default instance, so a missing
        // section yields the default's minBufferMs.
        if (mediaConfig == null) {
            mediaConfig = MediaConfig.DEFAULT_INSTANCE;
        }
        BufferingConfig bufferingConfig = mediaConfig.bufferingConfig;
        if (bufferingConfig == null) {
            bufferingConfig = BufferingConfig.DEFAULT_INSTANCE;
        }
        // Zero is returned unchanged; no fallback value applies here.
        return Integer.valueOf(bufferingConfig.minBufferMs);
    }
}
