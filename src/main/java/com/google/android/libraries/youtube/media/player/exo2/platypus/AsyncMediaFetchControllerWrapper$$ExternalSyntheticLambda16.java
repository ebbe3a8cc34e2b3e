/*
 * Runnable that empties the fetch controller's queue with truncateQueue(0), may restart prefetch
 * evaluation, and then detaches the captured clips and processes the captured controllers. The
 * clip list and controller set are fixed at construction, so only those snapshots are touched, not
 * whatever the queue holds when run executes. The threadsafe flag only picks which of the two
 * restart methods is called. Both receive TRUNCATE_QUEUE as the source.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import j$.lang.Iterable$_EL;

import java.util.Set;

import unnamed.StreamingColdConfig;
import com.google.common.collect.ImmutableList;

public final /* synthetic */ class AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda16 implements Runnable {
    public final /* synthetic */ AsyncMediaFetchControllerWrapper wrapper;
    public final /* synthetic */ boolean threadsafe;
    public final /* synthetic */ ImmutableList clips;
    public final /* synthetic */ Set controllers;

    public AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda16(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, boolean z, ImmutableList azdb, Set set) {
        this.wrapper = asyncMediaFetchControllerWrapper;
        this.threadsafe = z;
        this.clips = azdb;
        this.controllers = set;
    }

    @Override
    public final void run() {
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.wrapper;
        MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
        // Truncation happens first, so any restart call below is made after the queue has been
        // truncated.
        mediaFetchController.truncateQueue(0);
        // Each missing config level falls back to its default instance. With no media fetch
        // section, restartPrefetchEvaluation stays false and the restart is skipped.
        StreamingColdConfig d = asyncMediaFetchControllerWrapper.configs.coldConfigSupplier.current().streamingColdConfig;
        if (d == null) {
            d = StreamingColdConfig.DEFAULT_INSTANCE;
        }
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig mediaFetchColdConfigOuterClass$MediaFetchColdConfig = d.mediaFetchColdConfig;
        if (mediaFetchColdConfigOuterClass$MediaFetchColdConfig == null) {
            mediaFetchColdConfigOuterClass$MediaFetchColdConfig = MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance();
        }
        if (mediaFetchColdConfigOuterClass$MediaFetchColdConfig.restartPrefetchEvaluation) {
            if (this.threadsafe) {
                mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            } else {
                mediaFetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRUNCATE_QUEUE);
            }
        }
        Set set = this.controllers;
        // Clips are detached only after truncation and any restart. Each clip is marked DETACHED
        // and has its videoClip cleared under PlaybackLock.
        Iterable$_EL.forEach(this.clips, new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda17(0));
        // The controller set is walked last, once per distinct element because it is a Set.
        Iterable$_EL.forEach(set, new AsyncMediaFetchControllerWrapper$$ExternalSyntheticLambda18(0));
    }
}
