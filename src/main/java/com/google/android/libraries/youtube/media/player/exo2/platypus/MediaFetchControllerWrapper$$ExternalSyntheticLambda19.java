/*
 * Truncates the media fetch controller's queue to zero entries, may restart prefetch evaluation,
 * and may post a reset of the wrapper's clip queue. The cold config from the player components'
 * config provider decides the restart. The captured clearClips flag decides whether Lambda3 is
 * posted to the callback executor, once the controller work on this thread is done. No lock is
 * taken.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import unnamed.MediaFetchConfig;

public final /* synthetic */ class MediaFetchControllerWrapper$$ExternalSyntheticLambda19 implements Runnable {
    public final /* synthetic */ MediaFetchControllerWrapper f$0;
    /**
     * When true, the wrapper's own clip list is cleared afterwards through Lambda3.
     */
    public final /* synthetic */ boolean f$1;

    public /* synthetic */ MediaFetchControllerWrapper$$ExternalSyntheticLambda19(MediaFetchControllerWrapper mediaFetchControllerWrapper, boolean clearClips) {
        this.f$0 = mediaFetchControllerWrapper;
        this.f$1 = clearClips;
    }

    @Override
    public final void run() {
        MediaFetchControllerWrapper mediaFetchControllerWrapper = this.f$0;
        boolean clearClips = this.f$1;
        MediaFetchController mediaFetchController = mediaFetchControllerWrapper.mediaFetchController;
        // Truncation runs first, so any restarted evaluation starts from the emptied queue.
        mediaFetchController.truncateQueue(0);
        MediaFetchConfig mediaFetchConfig = mediaFetchControllerWrapper.playerComponents.configProvider.get().mediaFetchConfig;
        // Each missing config level falls back to its default instance. A config without media
        // fetch or cold settings therefore reads restartPrefetchEvaluation from the default cold
        // config.
        if (mediaFetchConfig == null) {
            mediaFetchConfig = MediaFetchConfig.defaultInstance;
        }
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfig = mediaFetchConfig.coldConfig;
        if (mediaFetchColdConfig == null) {
            mediaFetchColdConfig = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
        }
        if (mediaFetchColdConfig.restartPrefetchEvaluation) {
            mediaFetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
        }
        if (clearClips) {
            // The clip reset is posted rather than run inline, so it happens on the callback
            // executor's terms, not within this run.
            mediaFetchControllerWrapper.callbackExecutor.execute(new MediaFetchControllerWrapper$$ExternalSyntheticLambda3(mediaFetchControllerWrapper));
        }
    }
}
