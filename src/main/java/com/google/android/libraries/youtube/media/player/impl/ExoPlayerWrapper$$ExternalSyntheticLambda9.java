/*
 * Supplies a readahead length in milliseconds from the wrapper's player config, plus the buffer
 * settings' extra milliseconds.
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.common.base.Supplier;

import unnamed.PlayerWrapper;
import unnamed.ReadaheadConfig;

public final class ExoPlayerWrapper$$ExternalSyntheticLambda9 implements Supplier {
    public PlayerWrapper wrapper;

    public ExoPlayerWrapper$$ExternalSyntheticLambda9(PlayerWrapper exoPlayerWrapper) {
        this.wrapper = exoPlayerWrapper;
    }

    @Override
    public final Object get() {
        int millis;
        PlayerWrapper exoPlayerWrapper = this.wrapper;
        ReadaheadConfig readaheadConfig = exoPlayerWrapper.playerConfig.proto.readaheadConfig;
        if (readaheadConfig == null) {
            readaheadConfig = ReadaheadConfig.DEFAULT_INSTANCE;
        }
        // Positive seconds are scaled and truncated, and zero or negative seconds fall back to
        // 40000; for example, 2.5 seconds gives 2500, which becomes 3000 with an extraMs of 500.
        double seconds = readaheadConfig.seconds;
        if (seconds > 0.0) {
            millis = (int) (seconds * 1000.0d);
        } else {
            millis = 40000;
        }
        return millis + exoPlayerWrapper.bufferSettings.extraMs;
    }
}
