/*
 * Builds a PlaybackInfo snapshot of the delegate's session and hands it to the listener's
 * delegate. run() gathers the current audio and video formats and the playback data's qualities,
 * track options and params. It adds a BufferInfo derived from two player positions and a sample
 * count, and the seek position of the last load request. Behind a hot-config flag, it also adds
 * the debug string that the Lambda6 consumer stored for the current video format. Engine state is
 * read only after engine.checkThread() is called.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

import j$.util.DesugarCollections;

import unnamed.LazyValue;
import unnamed.TrackOption;
import unnamed.PlaybackParams;
import unnamed.SeekPosition;
import unnamed.BufferInfo;
import unnamed.PlaybackInfo;
import unnamed.PlaybackStats;
import unnamed.PlaybackListenerImpl;
import unnamed.PlaybackListener;
import unnamed.SampleCounter;
import unnamed.PlayerAdapter;
import unnamed.VideoPlaybackStreams;
import unnamed.LoadRequest;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.HotConfigs;
import unnamed.MediaPeriodInfo;
import unnamed.ConfigStream;
import unnamed.Exceptions;
import unnamed.FutureExecutor;
import unnamed.BlockingSubscriber;
import unnamed.BlockingSubscriberImpl;
import unnamed.DeviceInfo;
import unnamed.Chunk;
import unnamed.PlayerEngineImpl;
import unnamed.ErrorReporter6;
import unnamed.SubscribeHook;

public final class PlaybackControllerWrapper$$ExternalSyntheticLambda4 implements Runnable {
    public final SabrPlaybackDelegate wrapper;

    public PlaybackControllerWrapper$$ExternalSyntheticLambda4(SabrPlaybackDelegate playbackControllerWrapper) {
        this.wrapper = playbackControllerWrapper;
    }

    @Override
    public final void run() {
        VideoPlaybackStreams session = this.wrapper.session;
        LoadRequest loadRequest = session.loadRequest;
        SeekPosition seekPosition;
        // Without a load request, the default seek position supplies the reported seek type and
        // time.
        if (loadRequest == null) {
            seekPosition = SeekPosition.DEFAULT;
        } else {
            seekPosition = loadRequest.seekPosition;
        }
        PlaybackListener listener = session.listener;
        Object defaultInfo = PlaybackInfo.DEFAULT;
        FormatStreamModel videoFormat = session.currentVideoFormat;
        FormatStreamModel audioFormat = session.currentAudioFormat;
        VideoQuality[] qualities = session.getPlaybackData().getVideoQualities();
        TrackOption[] trackOptions = session.getPlaybackData().getTrackOptions();
        PlaybackParams playbackParams = session.getPlaybackData().getPlaybackParams();
        PlayerAdapter player = (PlayerAdapter) session.player;
        // Offsets are converted from microseconds to milliseconds unless they are marker values.
        MediaPeriodInfo periodInfo = player.getPeriodInfo();
        long contentPositionMs;
        // Both positions are -1 when the player has no period info. The period offset is in
        // microseconds and is divided by 1000 unless it equals one of the two marker values, which
        // are added unchanged.
        if (periodInfo == null) {
            contentPositionMs = -1L;
        } else {
            long offsetUs = periodInfo.offsetUs;
            int sdkInt = DeviceInfo.sdkInt;
            contentPositionMs = (offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE ? offsetUs / 1000L : offsetUs) + player.playerEngine.getContentPositionMs();
        }
        MediaPeriodInfo periodInfo2 = player.getPeriodInfo();
        long enginePositionMs;
        if (periodInfo2 == null) {
            enginePositionMs = -1L;
        } else {
            // The same offset is added here to the engine's own position, which is converted from
            // microseconds the same way. For example, an offset of 2,000,000 gives 2000 and an
            // engine position of 10,000,000 gives 10,000, so enginePositionMs is 12,000.
            long offsetUs = periodInfo2.offsetUs;
            int sdkInt = DeviceInfo.sdkInt;
            long offsetMs = offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE ? offsetUs / 1000L : offsetUs;
            PlayerEngineImpl engine = (PlayerEngineImpl) player.playerEngine;
            engine.checkThread();
            long positionUs = engine.getPositionUs(engine.state);
            enginePositionMs = offsetMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs);
        }
        SampleCounter counter = player.sampleCounter;
        Chunk chunk = counter.currentChunk;
        // When a chunk is open, its sample count is added to the counter's base count.
        int count = chunk != null ? counter.baseCount + chunk.sampleCount : counter.baseCount;
        // The gap is clamped at zero: a content position of 12,500 against the 12,000 above gives
        // 500, and two -1 positions give 0.
        long positionGapMs = Math.max(0L, contentPositionMs - enginePositionMs);
        BufferInfo bufferInfo = new BufferInfo(positionGapMs, count);
        LazyValue lazyValue = session.components.playerConfig.hotConfig;
        HotConfigs hotConfigs;
        // This is the same blocking hot-config read used when loading, with HotConfigs.DEFAULT on
        // a null result. Here nothing catches the rethrown NullPointerException, so it leaves
        // run() and no info is sent.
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
        // Boolean flag that attaches the debug info of the current video format.
        ExperimentFlag configValue = (ExperimentFlag) DesugarCollections.unmodifiableMap(flags.flags).get(45647164L);
        String debugInfo = null;
        // debugInfo stays null unless the boolean flag is set and both the current video format
        // and its formatKey are non-null; a missing map entry also gives null.
        if (configValue != null && configValue.valueCase == 1 && (Boolean) configValue.value) {
            FormatStreamModel currentFormat = session.currentVideoFormat;
            if (currentFormat != null) {
                String formatKey = currentFormat.formatKey;
                if (formatKey != null) {
                    debugInfo = (String) session.formatDebugInfo.get(formatKey);
                }
            }
        }
        int type = seekPosition.type;
        long timeMs = seekPosition.timeMs;
        PlaybackStats stats = session.stats;
        // Fields this snapshot does not fill are passed as null or 0.
        PlaybackInfo playbackInfo = new PlaybackInfo(videoFormat, audioFormat, null, qualities, trackOptions, playbackParams, 0, timeMs, type, bufferInfo, null, debugInfo, null, stats);
        ((PlaybackListenerImpl) listener).delegate.onPlaybackInfo(playbackInfo);
    }
}
