/*
 * Creates a playback controller for a request and queues its clip on the owner's fetch controller,
 * all inside a MEDIA_FETCH_INIT_AND_QUEUE_CLIP trace span. For a legacy Onesie integration, the
 * fetch controller is first attached to the part receiver's event pusher. The request's seek,
 * start and end times become optional Time values. A returned VideoClip is stored on the
 * ClipWrapper, where QueuedClipTransition later reads it. A returned error, or a result with
 * neither, goes to the error handler's fallback path.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;
import com.google.android.libraries.youtube.media.interfaces.PlaybackController;
import com.google.android.libraries.youtube.media.interfaces.QoeError;
import com.google.android.libraries.youtube.media.interfaces.Time;
import com.google.android.libraries.youtube.media.interfaces.VideoClip;
import com.google.android.libraries.youtube.media.interfaces.VideoClipOrError;

import j$.util.DesugarCollections;

import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.PlaybackRequest;
import unnamed.PlaybackError;
import unnamed.PlayerErrorBuilder;
import unnamed.TraceSpan;
import unnamed.TracedSection;
import unnamed.Tracing;

public final class AsyncMediaFetchControllerWrapper$QueueClipTask implements Runnable {
    public final ClipWrapper clipWrapper;
    /**
     * Passed unchanged to createPlaybackController.
     */
    public final boolean flag;
    public final AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder holder;
    public final OnesieMediaFetchIntegration integration;
    public final AsyncMediaFetchControllerWrapper owner;
    public final PlaybackRequest request;

    public AsyncMediaFetchControllerWrapper$QueueClipTask(AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper, PlaybackRequest playbackRequest, AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder playbackControllerWrapperHolder, ClipWrapper clipWrapper2, boolean z, OnesieMediaFetchIntegration onesieMediaFetchIntegration) {
        this.owner = asyncMediaFetchControllerWrapper;
        this.request = playbackRequest;
        this.holder = playbackControllerWrapperHolder;
        this.clipWrapper = clipWrapper2;
        this.flag = z;
        this.integration = onesieMediaFetchIntegration;
    }

    @Override
    public final void run() {
        Time time;
        Time time2;
        Time time3;
        // The span opens before any field is read, and every exit below closes it exactly once.
        TraceSpan span = Tracing.beginSpan(TracedSection.MEDIA_FETCH_INIT_AND_QUEUE_CLIP);
        AsyncMediaFetchControllerWrapper asyncMediaFetchControllerWrapper = this.owner;
        PlaybackRequest playbackRequest = this.request;
        AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder playbackControllerWrapperHolder = this.holder;
        boolean z = this.flag;
        ClipWrapper clipWrapper2 = this.clipWrapper;
        OnesieMediaFetchIntegration onesieMediaFetchIntegration = this.integration;
        try {
            // Other integration types, and null, skip the attach step but are still passed to
            // createPlaybackController.
            if (onesieMediaFetchIntegration != null && (onesieMediaFetchIntegration instanceof LegacyOnesieMediaFetchIntegration)) {
                LegacyOnesieMediaFetchIntegration legacyOnesieMediaFetchIntegration = (LegacyOnesieMediaFetchIntegration) onesieMediaFetchIntegration;
                MediaFetchController mediaFetchController2 = asyncMediaFetchControllerWrapper.fetchController;
                LegacyPlatformOnesiePartReceiver legacyPlatformOnesiePartReceiver = legacyOnesieMediaFetchIntegration.partReceiver;
                NetworkTransferOnesieEventPusher networkTransferOnesieEventPusher;
                // A closed receiver yields no pusher, so nothing is attached.
                if (legacyPlatformOnesiePartReceiver.closed) {
                    networkTransferOnesieEventPusher = null;
                } else {
                    networkTransferOnesieEventPusher = legacyPlatformOnesiePartReceiver.eventPusher;
                }
                if (networkTransferOnesieEventPusher != null) {
                    networkTransferOnesieEventPusher.attachController(mediaFetchController2);
                }
            }
            // The holder, flag and integration all go to createPlaybackController, and the
            // controller on its result is the one that gets queued.
            SabrPlaybackDelegate createPlaybackController = asyncMediaFetchControllerWrapper.createPlaybackController(playbackRequest, playbackControllerWrapperHolder, z, onesieMediaFetchIntegration);
            // A null delegate ends the task with nothing queued and no error reported here.
            if (createPlaybackController != null) {
                PlaybackController playbackController = createPlaybackController.playbackController;
                if (playbackController == null) {
                    // A delegate without a controller is reported as player.exception carrying the
                    // request's seek time, and the clip is not queued.
                    playbackRequest.errorReporter.report(new PlaybackError("player.exception", playbackRequest.seekTimeMs, new IllegalStateException("PlaybackController.null")));
                } else {
                    long seekTimeMs = playbackRequest.seekTimeMs;
                    // Content types 8, 9 and 10 never get a seek Time, whatever seekTimeMs holds.
                    switch (playbackRequest.contentType.code) {
                        case 8:
                        case 9:
                        case 10:
                            time = null;
                            break;
                        default:
                            ExperimentConfig clientConfigProto = playbackRequest.playerContext.configs.cold.get().clientConfig;
                            if (clientConfigProto == null) {
                                clientConfigProto = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(clientConfigProto.flags).get(45382718L);
                            long j;
                            // The flag keyed 45382718 is read only when valueCase is 2, which
                            // holds a Long; otherwise the comparison value is 0. For example, with
                            // the flag absent, a seekTimeMs of 0 gives no Time, while 1500 gives
                            // Time(1500, 1000).
                            if (configValue != null && configValue.valueCase == 2) {
                                j = ((Long) configValue.value).longValue();
                            } else {
                                j = 0;
                            }
                            // A seek time equal to the configured value means no start time is passed.
                            if (seekTimeMs == j) {
                                time = null;
                                break;
                            } else {
                                time = new Time(seekTimeMs, 1000);
                                break;
                            }
                    }
                    long j2 = playbackRequest.startTimeMs;
                    // A value of -1 marks an absent start time. Any other value, 0 included,
                    // becomes a Time.
                    if (j2 != -1) {
                        time2 = new Time(j2, 1000);
                    } else {
                        time2 = null;
                    }
                    long j3 = playbackRequest.endTimeMs;
                    // The end time follows the same -1 rule.
                    if (j3 != -1) {
                        time3 = new Time(j3, 1000);
                    } else {
                        time3 = null;
                    }
                    VideoClipOrError queueVideoClip = asyncMediaFetchControllerWrapper.fetchController.queueVideoClip(playbackController, time, time2, time3);
                    VideoClip videoClip = queueVideoClip.getVideoClip();
                    if (videoClip != null) {
                        // Stored for QueuedClipTransition, which reports VideoClip.null if this
                        // field is still null when it runs.
                        clipWrapper2.videoClip = videoClip;
                    } else {
                        QoeError error = queueVideoClip.getError();
                        if (error != null) {
                            ErrorHandler errorHandler = asyncMediaFetchControllerWrapper.errorHandler;
                            try {
                                // The inner catch handles failures from postFallback. The outer
                                // catch handles failures while converting the QoeError or building
                                // the config. Both send the exception to handleError with the clip
                                // id.
                                FallbackConfig fallbackConfig = new FallbackConfig(100000, false, false, false);
                                try {
                                    errorHandler.postFallback(PlaybackError.fromQoeError(error, true), fallbackConfig, playbackRequest);
                                } catch (RuntimeException e2) {
                                    errorHandler.handleError(e2, playbackRequest.clipId);
                                }
                            } catch (RuntimeException e3) {
                                errorHandler.handleError(e3, playbackRequest.clipId);
                            }
                        } else {
                            ErrorHandler errorHandler2 = asyncMediaFetchControllerWrapper.errorHandler;
                            // Neither a clip nor an error came back, so a fatal invalid.parameter
                            // error with detail c.queueClip.0 is posted through the same fallback
                            // path.
                            PlayerErrorBuilder playerErrorBuilder = new PlayerErrorBuilder("invalid.parameter");
                            playerErrorBuilder.detail = "c.queueClip.0";
                            playerErrorBuilder.fatal = true;
                            PlaybackError playerError = playerErrorBuilder.build();
                            try {
                                errorHandler2.postFallback(playerError, new FallbackConfig(100000, false, false, false), playbackRequest);
                            } catch (RuntimeException e3) {
                                errorHandler2.handleError(e3, playbackRequest.clipId);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // On the exception path the span is closed first. A failure while closing is attached
            // as suppressed, so the original throwable still propagates.
            try {
                span.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        // On the normal path the span is closed here. Errors handed to the error handler count as
        // normal completion.
        span.close();
    }
}
