/*
 * Supplies a timeout in milliseconds from the second timeout field of the wrapper's player config,
 * and reads it on every get. A missing network config or timeout block is replaced by its default
 * instance first. For example, a stored 8000 comes back as 8000, while a default instance with 0
 * turns into the fallback.
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.common.base.Supplier;

import unnamed.NetworkConfig;
import unnamed.PlayerWrapper;
import unnamed.TimeoutConfig;

public final class ExoPlayerWrapper$$ExternalSyntheticLambda11 implements Supplier {
    public PlayerWrapper wrapper;

    public ExoPlayerWrapper$$ExternalSyntheticLambda11(PlayerWrapper exoPlayerWrapper) {
        this.wrapper = exoPlayerWrapper;
    }

    @Override
    public final Object get() {
        PlayerWrapper exoPlayerWrapper = this.wrapper;
        NetworkConfig networkConfig = exoPlayerWrapper.playerConfig.proto.networkConfig;
        if (networkConfig == null) {
            networkConfig = NetworkConfig.DEFAULT_INSTANCE;
        }
        TimeoutConfig timeoutConfig = networkConfig.timeouts;
        if (timeoutConfig == null) {
            timeoutConfig = TimeoutConfig.DEFAULT_INSTANCE;
        }
        int timeoutMs = timeoutConfig.secondTimeoutMs;
        // Zero means unset; fall back to 120000 ms.
        return timeoutMs == 0 ? Integer.valueOf(120000) : Integer.valueOf(timeoutMs);
    }
}
