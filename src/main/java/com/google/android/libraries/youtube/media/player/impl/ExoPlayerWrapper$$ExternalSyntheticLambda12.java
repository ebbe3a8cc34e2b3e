/*
 * Returns, as a Boolean, the enabled flag of the timeout settings in the wrapper's player config,
 * read again on each get. When the network config or its timeout block is missing, the flag is
 * taken from the matching default instance.
 */
package com.google.android.libraries.youtube.media.player.impl;

import com.google.common.base.Supplier;

import unnamed.NetworkConfig;
import unnamed.PlayerWrapper;
import unnamed.TimeoutConfig;

public final class ExoPlayerWrapper$$ExternalSyntheticLambda12 implements Supplier {
    public PlayerWrapper wrapper;

    public ExoPlayerWrapper$$ExternalSyntheticLambda12(PlayerWrapper exoPlayerWrapper) {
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
        return Boolean.valueOf(timeoutConfig.enabled);
    }
}
