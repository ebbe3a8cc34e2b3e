/*
 * Starts loading a media item on the delegate's session and turns any runtime failure into a
 * fallback request. run() reads the player hot config and may set a video format override on the
 * delegate. It then builds a LoadRequest carrying that override, the load flag and the default
 * seek position, and passes it to session.load. A RuntimeException thrown anywhere on that path is
 * caught, including the NullPointerException raised when the config stream fails. It is reported
 * to the error handler as a "player.exception" error stamped with a playback position.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;
import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.MediaPushMediaSource;

import j$.util.DesugarCollections;

import java.util.concurrent.TimeUnit;

import unnamed.LazyValue;
import unnamed.PlaybackData;
import unnamed.SeekPosition;
import unnamed.StartOptions;
import unnamed.FormatOverrides;
import unnamed.StreamSource;
import unnamed.PlaybackSession;
import unnamed.LoadRequest;
import unnamed.PlaybackError;
import unnamed.PlayerComponents;
import unnamed.FormatOverride;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.HotConfigs;
import unnamed.MediaRequest;
import unnamed.ConfigStream;
import unnamed.Exceptions;
import unnamed.FutureExecutor;
import unnamed.BlockingSubscriber;
import unnamed.BlockingSubscriberImpl;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

public final class PlaybackControllerWrapper$$ExternalSyntheticLambda14 implements Runnable {
    /**
     * run() reads session, formatOverride, loadFlag, errorHandler and mediaSource from this
     * delegate, and may write formatOverride.
     */
    public final SabrPlaybackDelegate wrapper;
    public final MediaRequest mediaRequest;
    /**
     * Passed unchanged to session.load; run() never inspects it.
     */
    public final String clientTag;
    public final StartOptions startOptions;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda14(SabrPlaybackDelegate playbackControllerWrapper, MediaRequest mediaRequest, String str, StartOptions startOptions) {
        this.wrapper = playbackControllerWrapper;
        this.mediaRequest = mediaRequest;
        this.clientTag = str;
        this.startOptions = startOptions;
    }

    @Override
    public final void run() {
        String clientTag = this.clientTag;
        SabrPlaybackDelegate wrapper = this.wrapper;
        MediaRequest mediaRequest = this.mediaRequest;
        StartOptions startOptions = this.startOptions;
        try {
            PlaybackSession session = wrapper.session;
            String mediaId = mediaRequest.mediaId;
            // A null mediaId skips both loading and error reporting, and run() returns without
            // touching the session.
            if (mediaId != null) {
                PlayerComponents components = session.components;
                LazyValue lazyValue = components.playerConfig.hotConfig;
                HotConfigs hotConfigs;
                // When the hot config is not cached yet, run() subscribes and blocks until a value
                // arrives, using HotConfigs.DEFAULT if the result is null. A non-fatal throwable
                // from subscribe is reported and rethrown as a NullPointerException holding it as
                // cause, which the outer catch then turns into a fallback.
                if (lazyValue.cached == null) {
                    // Not cached yet: read the hot config synchronously.
                    ConfigStream source = lazyValue.source;
                    Object fallback = HotConfigs.DEFAULT;
                    BlockingSubscriber subscriber = new BlockingSubscriberImpl();
                    try {
                        SubscribeHook executor = ErrorReporter6.defaultExecutor;
                        source.subscribe(subscriber);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object result = subscriber.blockingGet();
                    hotConfigs = (HotConfigs) (result != null ? result : fallback);
                } else {
                    hotConfigs = lazyValue.cached;
                }
                ExperimentConfig flags = hotConfigs.flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Boolean flag that enables a format override for video formats.
                ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45709258L);
                // The override is set only when the flag is present, holds a boolean (valueCase 1)
                // and is true; otherwise wrapper.formatOverride keeps its earlier value.
                if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
                    FormatStreamModel model = (FormatStreamModel) session.formats.getFormatMap().get(mediaId);
                    // Only a known format whose MIME type starts with "video" gets an override.
                    // The stream config is passed only when the session's source is SERVER, and
                    // null otherwise.
                    if (model != null && model.proto.mimeType.startsWith("video")) {
                        wrapper.formatOverride = FormatOverrides.create(components, session.settings, session.sourceState.getSource() == StreamSource.SERVER ? session.sourceState.getServerState().streamConfig : null, model);
                    }
                }
                PlaybackSession requestSession = wrapper.session;
                PlaybackData playbackData = wrapper.session.getPlaybackData();
                FormatOverride formatOverride = wrapper.formatOverride;
                boolean loadFlag = wrapper.loadFlag;
                // The first request carries the session, playback data, override and flag. The
                // second copies those four fields and adds SeekPosition.DEFAULT, so the load uses
                // the default seek position.
                LoadRequest request = new LoadRequest(requestSession, playbackData, formatOverride, loadFlag);
                SeekPosition seekPosition = SeekPosition.DEFAULT;
                PlaybackSession copiedSession = request.session;
                PlaybackData copiedData = request.playbackData;
                FormatOverride copiedOverride = request.formatOverride;
                boolean copiedFlag = request.loadFlag;
                LoadRequest requestWithPosition = new LoadRequest(copiedSession, copiedData, copiedOverride, copiedFlag, seekPosition);
                session.load(mediaId, wrapper.loadFlag, requestWithPosition, 3, clientTag, startOptions);
                return;
            }
        } catch (RuntimeException e) {
            ErrorHandler errorHandler = wrapper.errorHandler;
            MediaPushMediaSource mediaSource = wrapper.mediaSource;
            long currentPositionUs = mediaSource.currentPositionUs;
            Long startPositionUs = mediaSource.startPositionUs;
            long reportedPosition = 0L;
            long defaultStart;
            // The start reference is startPositionUs when it is set. Otherwise it is the long
            // value (valueCase 2) of the client config flag, or 0 when that flag is absent or not
            // a long.
            if (startPositionUs == null) {
                ExperimentConfig config = mediaSource.playerContext.settings.configProvider.getConfig().clientConfig;
                if (config == null) {
                    config = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(config.flags).get(45382718L);
                defaultStart = configValue != null && configValue.valueCase == 2 ? ((Long) configValue.value).longValue() : 0L;
            } else {
                defaultStart = startPositionUs;
            }
            // While the current position still equals that start, the start value itself is
            // reported as stored. Otherwise the position is divided by 1000, so 7,500,000 becomes
            // 7500, and Long.MAX_VALUE is kept as it is.
            if (currentPositionUs == defaultStart) {
                if (startPositionUs == null) {
                    ExperimentConfig config = mediaSource.playerContext.settings.configProvider.getConfig().clientConfig;
                    if (config == null) {
                        config = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(config.flags).get(45382718L);
                    if (configValue != null && configValue.valueCase == 2) {
                        reportedPosition = (Long) configValue.value;
                    }
                } else {
                    reportedPosition = startPositionUs;
                }
            } else {
                reportedPosition = Long.MAX_VALUE;
                if (currentPositionUs != Long.MAX_VALUE) {
                    TimeUnit unit = TimeUnit.MICROSECONDS;
                    reportedPosition = currentPositionUs / 1000L;
                }
            }
            PlaybackError error = new PlaybackError("player.exception", reportedPosition, e);
            PlaybackSession session = wrapper.session;
            try {
                // If posting the fallback throws, handleError receives that second exception with
                // the session listener, and the original error is not reported again.
                errorHandler.postFallback(error, new FallbackConfig(100000, false, false, false), session);
            } catch (RuntimeException e2) {
                errorHandler.handleError(e2, session.listener);
                return;
            }
        }
    }
}
