/*
 * Runnable that assembles a MediaLoadRequest describing the current playback state and hands it to
 * the player listener's onMediaLoadRequest callback. It gathers the current video and audio
 * formats, the quality and track lists and resolution preference from the player settings, and the
 * bandwidth estimate from the last format selection. A sequence position is built from the host's
 * current window, the player position and the DRM callbacks' count. A format label is added only
 * when an experiment flag is on, and that config read may block until the config stream emits.
 */
package unnamed;

import androidx.media3.common.util.Util;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;

public final class PlaybackSnapshotTask implements Runnable {
    public final SabrPlaybackDelegate delegate;

    public PlaybackSnapshotTask(SabrPlaybackDelegate delegate) {
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlaybackStreams playbackSession = this.delegate.playerState;
        PlaybackParams playbackParams = playbackSession.formatSelection;
        BandwidthEstimate bandwidthEstimate;
        // With no prior format selection, NO_ESTIMATE supplies the source and bitrate copied into
        // the request.
        if (playbackParams == null) {
            bandwidthEstimate = BandwidthEstimate.NO_ESTIMATE;
        } else {
            bandwidthEstimate = playbackParams.eventSink;
        }
        PlayerListener playerListener = playbackSession.player;
        Object emptyRequest = MediaLoadRequest.EMPTY;
        FormatStreamModel formatStreamModel = playbackSession.currentFormat;
        FormatStreamModel audioFormat = playbackSession.audioFormat;
        VideoQuality[] qualities = playbackSession.getPlayerSettings().getQualities();
        AudioTrackInfo[] subtitleTracks = playbackSession.getPlayerSettings().getSubtitleTracks();
        QualityPreference qualityPreference = playbackSession.getPlayerSettings().getResolution();
        PlayerHost playerHost = (PlayerHost) playbackSession.host;
        bun currentWindow = playerHost.getCurrentWindow();
        long windowPositionMs;
        // With no current window the position is -1. Otherwise the window offset is divided by
        // 1000 unless it equals -9223372036854775807 or Long.MIN_VALUE, which pass through
        // unchanged.
        if (currentWindow == null) {
            windowPositionMs = -1L;
        } else {
            long offsetUs = currentWindow.q;
            int utilValue = Util.SDK_INT;
            windowPositionMs = (offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE ? offsetUs / 1000L : offsetUs) + playerHost.exoPlayer.d();
        }
        bun currentWindow2 = playerHost.getCurrentWindow();
        long playerPositionMs;
        // The player position uses the same window offset and the same sentinel rule for the value
        // read from the player.
        if (currentWindow2 == null) {
            playerPositionMs = -1L;
        } else {
            long offsetUs = currentWindow2.q;
            int utilValue = Util.SDK_INT;
            long offsetMs = offsetUs != -9223372036854775807L && offsetUs != Long.MIN_VALUE ? offsetUs / 1000L : offsetUs;
            cgh exoPlayer = (cgh) playerHost.exoPlayer;
            exoPlayer.D();
            long positionUs = exoPlayer.q(exoPlayer.I);
            playerPositionMs = offsetMs + (positionUs != -9223372036854775807L && positionUs != Long.MIN_VALUE ? positionUs / 1000L : positionUs);
        }
        DrmCallbacks drmCallbacks = playerHost.drmCallbacks;
        cdn counters = drmCallbacks.counters;
        int count;
        // The count is the callbacks' baseCount, plus counters.g when a counters object is
        // present.
        if (counters != null) {
            count = drmCallbacks.baseCount + counters.g;
        } else {
            count = drmCallbacks.baseCount;
        }
        // The gap is clamped at zero: window 12000 and player 11500 give 500, a player ahead of
        // the window gives 0, and with no window both values are -1, giving 0.
        SequencePosition sequencePosition = new SequencePosition(Math.max(0L, windowPositionMs - playerPositionMs), count);
        FlagValues flagValues = playbackSession.playerSettings.flags;
        if (flagValues.endOffset + 210 >= 0) {
            boolean enabled = FlagRuntime.state.state;
        }
        boolean enabled = FlagRuntime.state.state;
        ConfigHolder configSource = flagValues.configSource;
        String formatLabel = null;
        // The label is set only when the config source exists, the flag read here is a true
        // Boolean, and the current format has a non-null f; an f missing from formatsByItag still
        // leaves it null.
        if (configSource != null) {
            ConfigRoot root;
            if (configSource.config == null) {
                // Blocks until the config stream emits, falling back to the default root.
                bvkf configFuture = configSource.configFuture;
                Object defaultRoot = ConfigRoot.DEFAULT;
                BlockingObserver subscriber = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configFuture.e(subscriber);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object value = subscriber.blockingGet();
                root = (ConfigRoot) (value != null ? value : defaultRoot);
            } else {
                root = configSource.config;
            }
            ExperimentConfig experiments = root.experiments != null ? root.experiments : ExperimentConfig.DEFAULT_INSTANCE;
            ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45647164L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            // A flag with a value case other than 1 leaves the label null without reading its
            // value.
            if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
                FormatStreamModel currentFormat = playbackSession.currentFormat;
                if (currentFormat != null && currentFormat.f != null) {
                    formatLabel = (String) playbackSession.formatsByItag.get(currentFormat.f);
                }
            }
        }
        int source = bandwidthEstimate.source;
        long bitrate = bandwidthEstimate.bitrate;
        LoudnessNormalizer loudnessNormalizer = playbackSession.trackSelection;
        // Fields not gathered above are passed as null or 0, and the listener must be a
        // PlayerHandle or the cast below throws ClassCastException.
        MediaLoadRequest mediaLoadRequest = new MediaLoadRequest(formatStreamModel, audioFormat, null, qualities, subtitleTracks, qualityPreference, 0, bitrate, source, sequencePosition, null, formatLabel, null, loudnessNormalizer);
        ((PlayerHandle) playerListener).callbacks.onMediaLoadRequest(mediaLoadRequest);
    }
}
