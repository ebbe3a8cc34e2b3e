/*
 * Tells the owner's playback listener that the video changed. The listener gets either the request
 * or null, depending on the boolean client experiment flag keyed 45830798 in the cold config. The
 * error handler callbacks use the same flag to gate the request in their session-id lookup and
 * error dispatch.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import j$.util.DesugarCollections;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.PlaybackRequest;

public final class AsyncMediaFetchControllerWrapper$AuthorizedTrackReporter implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackRequest request;

    public AsyncMediaFetchControllerWrapper$AuthorizedTrackReporter(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlaybackRequest playbackRequest) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.request = playbackRequest;
    }

    @Override
    public final void run() {
        boolean z;
        PlaybackRequest playbackRequest;
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
        // A cold config with no client config falls back to the default instance, so the flag
        // lookup never runs against null.
        ExperimentConfig clientConfig = asyncMediaFetchControllerWrapper.playerContext.configs.cold.get().clientConfig;
        if (clientConfig == null) {
            clientConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfig.flags).get(45830798L);
        // Only valueCase 1 carries a Boolean, so a missing flag or any other case counts as
        // disabled.
        if (configValue == null || configValue.valueCase != 1) {
            z = false;
        } else {
            z = ((Boolean) configValue.value).booleanValue();
        }
        // The request is only handed to the listener when the flag is enabled.
        if (!z) {
            playbackRequest = null;
        } else {
            playbackRequest = this.request;
        }
        asyncMediaFetchControllerWrapper.playbackListener.onVideoChanged(playbackRequest);
    }
}
