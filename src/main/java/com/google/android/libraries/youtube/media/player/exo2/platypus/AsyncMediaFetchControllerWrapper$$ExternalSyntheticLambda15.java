/*
 * Runnable that reports a VideoPlaybackState to the wrapper's playback state listener, gated by a
 * client experiment flag read from the current hot config.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import j$.util.DesugarCollections;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.VideoPlaybackState;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda15 implements Runnable {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;
    public final /* synthetic */ VideoPlaybackState state;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda15(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, VideoPlaybackState videoPlaybackState) {
        this.wrapper = asyncMediaFetchControllerWrapper;
        this.state = videoPlaybackState;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.wrapper;
        ExperimentConfig d = asyncMediaFetchControllerWrapper.configs.hotConfigHolder.supplier.current().clientConfig;
        if (d == null) {
            d = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // Flag 45830798 counts as on only when it is present with valueCase 1, read as a Boolean.
        // An absent flag or any other case means off.
        ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(d.flags).get(45830798L);
        boolean enabled = configValue != null && configValue.valueCase == 1 ? ((Boolean) configValue.value).booleanValue() : false;
        // With the flag off the listener is still called, but with null instead of the state, so
        // listeners must handle null.
        asyncMediaFetchControllerWrapper.playbackStateListener.onPlaybackStateChanged(enabled ? this.state : null);
    }
}
