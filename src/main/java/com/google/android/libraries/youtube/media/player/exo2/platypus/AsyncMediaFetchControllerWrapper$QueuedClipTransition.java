/*
 * Switches the fetch controller to a clip that QueueClipTask queued earlier, then may restart
 * prefetch evaluation and runs follow-up actions. It must run after QueueClipTask has stored a
 * VideoClip on the shared ClipWrapper. Either failure case reports an error and returns before any
 * restart or action. After that, QueuedClipAction(0) is applied to each element of clips and
 * PendingItemAction(0) to each element of pendingIds.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.RestartPrefetchEvaluationSource;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass$MediaFetchColdConfig;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;

import java.util.List;
import java.util.Set;

import unnamed.ErrorReporter;
import unnamed.MediaFetchConfig;
import unnamed.PlaybackRequest;
import unnamed.PlaybackError;

public final class AsyncMediaFetchControllerWrapper$QueuedClipTransition implements Runnable {
    public final AsyncMediaFetchControllerWrapper owner;
    public final ClipWrapper clipWrapper;
    public final List clips;
    public final boolean flag;
    public final Set pendingIds;
    public final PlaybackRequest request;

    public AsyncMediaFetchControllerWrapper$QueuedClipTransition(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, ClipWrapper clipWrapper2, PlaybackRequest playbackRequest, boolean z, List list, Set set) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.clipWrapper = clipWrapper2;
        this.request = playbackRequest;
        this.flag = z;
        this.clips = list;
        this.pendingIds = set;
    }

    @Override
    public final void run() {
        PlaybackRequest playbackRequest = this.request;
        VideoClip videoClip = this.clipWrapper.videoClip;
        if (videoClip == null) {
            // Unlike the failed transition below, this error is not marked fatal here.
            playbackRequest.errorReporter.report(new PlaybackError("player.exception", playbackRequest.seekTimeMs, new IllegalStateException("VideoClip.null")));
            return;
        }
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
        MediaFetchController mediaFetchController = asyncMediaFetchControllerWrapper.fetchController;
        if (!mediaFetchController.transitionToQueuedClip(videoClip)) {
            ErrorReporter errorReporter = playbackRequest.errorReporter;
            PlaybackError playerError = new PlaybackError("player.exception", playbackRequest.seekTimeMs, new IllegalStateException("VideoClip.transitionToQueuedClip failed"));
            // A refused transition is reported as fatal.
            playerError.fatal = true;
            errorReporter.report(playerError);
            return;
        }
        // The config is read from the owner's player context only after a successful transition.
        MediaFetchConfig mediaFetchConfig = asyncMediaFetchControllerWrapper.playerContext.mediaConfigs.get().mediaFetchConfig;
        MediaFetchColdConfigOuterClass$MediaFetchColdConfig coldConfig = (mediaFetchConfig == null ? MediaFetchConfig.DEFAULT : mediaFetchConfig).coldConfig;
        // Missing config levels fall back to defaults, so the restart happens only when
        // restartPrefetchEvaluation is set.
        if ((coldConfig == null ? MediaFetchColdConfigOuterClass$MediaFetchColdConfig.getDefaultInstance() : coldConfig).restartPrefetchEvaluation) {
            // The flag selects the thread-safe restart variant. Both variants pass
            // TRANSITION_TO_QUEUED_CLIP as the source.
            if (this.flag) {
                mediaFetchController.restartPrefetchEvaluationThreadsafe(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
            } else {
                mediaFetchController.restartPrefetchEvaluation(RestartPrefetchEvaluationSource.TRANSITION_TO_QUEUED_CLIP);
            }
        }
        Set pendingIds = this.pendingIds;
        // All clip actions run before any pending-id action.
        Collection$_EL.stream(this.clips).forEach(new AsyncMediaFetchControllerWrapper$QueuedClipAction(0));
        Iterable$_EL.forEach(pendingIds, new AsyncMediaFetchControllerWrapper$PendingItemAction(0));
    }
}
