/*
 * Runnable that asks the player state to select and load the format named by Format.id, and turns
 * failures into a fallback. Before selecting, an experiment flag read from the config holder may
 * replace the delegate's decoder choice for video formats. Selection parameters are built from the
 * delegate's state with no bandwidth estimate and passed to selectFormat with the context id and
 * media source infos. A RuntimeException on that path becomes a player.exception PlaybackError,
 * stamped with a position taken from the live media period and posted to the fallback handler.
 */
package unnamed;

import androidx.media3.common.Format;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.media.interfaces.FallbackConfig;

import java.util.concurrent.TimeUnit;

public final class PlaybackLoadTask implements Runnable {
    public final SabrPlaybackDelegate delegate;
    public final Format format;
    public final String contextId;
    public final MediaSourceInfos mediaSourceInfos;

    public PlaybackLoadTask(SabrPlaybackDelegate delegate, Format format, String contextId, MediaSourceInfos mediaSourceInfos) {
        this.delegate = delegate;
        this.format = format;
        this.contextId = contextId;
        this.mediaSourceInfos = mediaSourceInfos;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String contextId = this.contextId;
        SabrPlaybackDelegate delegate = this.delegate;
        Format format = this.format;
        MediaSourceInfos mediaSourceInfos = this.mediaSourceInfos;
        ExperimentFlag startPositionFlag = null;
        try {
            VideoPlaybackStreams playbackSession = delegate.playerState;
            String videoId = format.id;
            // A format without an id skips everything, including error handling, and the task
            // returns silently.
            if (videoId != null) {
                PlayerEnvironment environment = playbackSession.playerSettings;
                FlagValues flagValues = environment.flags;
                if (flagValues.endOffset + 266 >= 0) {
                    boolean enabled = FlagRuntime.state.state;
                }
                boolean enabled = FlagRuntime.state.state;
                // A null config source skips the decoder override entirely, while selection still
                // runs with the existing currentFormatType.
                ConfigHolder configSource = flagValues.configSource;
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
                        } catch (NullPointerException ex) {
                            throw ex;
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            ErrorReporter6.onError(ex);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(ex);
                            throw npe;
                        }
                        Object value = subscriber.blockingGet();
                        root = (ConfigRoot) (value != null ? value : defaultRoot);
                    } else {
                        root = configSource.config;
                    }
                    ExperimentConfig experiments = root.experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // The entry counts only when its value case is 1 and its Boolean value is
                    // true; a missing entry or another value case leaves currentFormatType
                    // untouched.
                    ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45709258L);
                    if (experimentFlag == null) {
                        experimentFlag = null;
                    }
                    if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                        // The override applies only when the streaming data has a format for this
                        // id whose b.g value begins with video.
                        FormatStreamModel formatStreamModel = (FormatStreamModel) playbackSession.streamingData.getFormatMap().get(videoId);
                        if (formatStreamModel != null && formatStreamModel.b.g.startsWith("video")) {
                            // In server ABR mode the decoder selector receives the server config;
                            // in any other mode it receives null.
                            delegate.currentFormatType = DecoderSelector.selectVideoDecoder(environment, playbackSession.playerConfig, playbackSession.formatSource.getMode() == AbrServerMode.SERVER ? playbackSession.formatSource.getServerConfig().serverConfig : null, formatStreamModel);
                        }
                    }
                }
                VideoPlaybackStreams player = delegate.playerState;
                PlayerSettings playerSettings = delegate.playerState.getPlayerSettings();
                DecoderInfo currentFormatType = delegate.currentFormatType;
                boolean mediaViewAttached = delegate.mediaViewAttached;
                // The params are built from the delegate's state and then copied with
                // BandwidthEstimate.NO_ESTIMATE added, so selection runs without a bandwidth
                // estimate.
                PlaybackParams playbackParams = new PlaybackParams(player, playerSettings, currentFormatType, mediaViewAttached);
                BandwidthEstimate bandwidthEstimate = BandwidthEstimate.NO_ESTIMATE;
                VideoPlaybackStreams playbackSession2 = playbackParams.player;
                PlayerSettings playerSettings2 = playbackParams.mediaProvider;
                DecoderInfo decoderInfo = playbackParams.streamProvider;
                boolean z = playbackParams.autoPlay;
                PlaybackParams paramsWithEstimate = new PlaybackParams(playbackSession2, playerSettings2, decoderInfo, z, bandwidthEstimate);
                // currentFormatType is read after the possible override above, so a new decoder
                // choice takes effect in this same selection.
                playbackSession.selectFormat(videoId, delegate.mediaViewAttached, paramsWithEstimate, 3, contextId, mediaSourceInfos);
                return;
            }
        } catch (RuntimeException e) {
            PlatypusErrorHandler platypusErrorHandler = delegate.fallbackHandler;
            LiveMediaPeriod liveMediaPeriod = delegate.playbackState;
            long currentPositionUs = liveMediaPeriod.currentPositionUs;
            Long startPositionUs = liveMediaPeriod.startPositionUs;
            long position = 0L;
            long defaultStartPosition;
            // Without an explicit start position, the default comes from a cold experiment flag
            // whose value case is 2, read as a Long; another value case, a missing entry or a null
            // snapshot gives 0.
            if (startPositionUs == null) {
                FlagValues flagValues = liveMediaPeriod.options.flags;
                if (flagValues.startOffset + 9 >= 0) {
                    boolean enabled = FlagRuntime.state.state;
                }
                boolean enabled = FlagRuntime.state.state;
                ConfigSource snapshot = flagValues.snapshot;
                if (snapshot != null) {
                    ExperimentConfig experiments = snapshot.getConfig().coldExperiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45382718L);
                    if (experimentFlag == null) {
                        experimentFlag = null;
                    }
                    if (experimentFlag != null && experimentFlag.valueCase == 2) {
                        defaultStartPosition = (Long) experimentFlag.value;
                    } else {
                        defaultStartPosition = 0L;
                    }
                } else {
                    defaultStartPosition = 0L;
                }
            } else {
                defaultStartPosition = startPositionUs;
            }
            // If playback still sits at the default start, that start is reported, recomputed the
            // same way. Otherwise the current position is divided by 1000: current 5000000 with
            // start 0 reports 5000, while current 0 with start 0 reports 0.
            if (currentPositionUs == defaultStartPosition) {
                if (startPositionUs == null) {
                    FlagValues flagValues = liveMediaPeriod.options.flags;
                    if (flagValues.startOffset + 9 >= 0) {
                        boolean enabled = FlagRuntime.state.state;
                    }
                    boolean enabled = FlagRuntime.state.state;
                    ConfigSource snapshot = flagValues.snapshot;
                    if (snapshot != null) {
                        ExperimentConfig experiments = snapshot.getConfig().coldExperiments;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag experimentFlag = (ExperimentFlag) experiments.flags.get(45382718L);
                        if (experimentFlag != null) {
                            startPositionFlag = experimentFlag;
                        }
                        // In the recomputation, a flag with another value case leaves position at
                        // 0.
                        if (startPositionFlag != null && startPositionFlag.valueCase == 2) {
                            position = (Long) startPositionFlag.value;
                        }
                    }
                } else {
                    position = startPositionUs;
                }
            } else {
                // A current position of Long.MAX_VALUE is reported as is rather than divided.
                position = Long.MAX_VALUE;
                if (currentPositionUs != Long.MAX_VALUE) {
                    TimeUnit unit = TimeUnit.MICROSECONDS;
                    position = currentPositionUs / 1000L;
                }
            }
            PlaybackError playbackError = new PlaybackError("player.exception", position, e);
            VideoPlaybackStreams playbackSession = delegate.playerState;
            try {
                // The fallback is posted with a fixed FallbackConfig. If posting throws, that new
                // exception is reported against the session's player instead, and neither
                // exception is rethrown.
                platypusErrorHandler.postFallback(playbackError, new FallbackConfig(100000, false, false, false), playbackSession);
            } catch (RuntimeException e2) {
                platypusErrorHandler.reportError(e2, playbackSession.player);
            }
        }
    }
}
