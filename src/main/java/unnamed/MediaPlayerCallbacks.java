/*
 * Turns framework MediaPlayer callbacks into changes on one shared PlaybackWrapper and its
 * session, and into events for the wrapper's listener. Both onPlayerPrepared and the first
 * positive video size call startPlayback. That method applies any saved start position and sends
 * rate, volume and mute messages to the wrapper's handler, then sends message 2 only when
 * readyToPlay is set. onError maps the what/extra codes to a category and a detail string and
 * marks the error fatal once the session's error count reaches its threshold. reportFailure then
 * decides whether a retry is pending, and either reports a state change or posts a RetryTask.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

import j$.util.Optional;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Listener for the framework {@link MediaPlayer} events of a {@link PlaybackWrapper}.
 */
public final class MediaPlayerCallbacks implements PlayerCallbacks {

    /**
     * All callbacks read and change this wrapper's fields and its session directly, so the order
     * in which the player fires callbacks decides the state seen here.
     */
    public final PlaybackWrapper wrapper;

    public MediaPlayerCallbacks(final PlaybackWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onPlayerPrepared(final PlayerControl playerControl) {
        // The prepared flag is later included in the warning that onError logs.
        wrapper.prepared = true;

        // The cast assumes every control passed here is a
        // FrameworkMediaPlayer.InternalPlayerControl; any other PlayerControl throws
        // ClassCastException.
        MediaPlayer mediaPlayer = ((FrameworkMediaPlayer.InternalPlayerControl) playerControl).mediaPlayer;
        wrapper.session.durationMs = mediaPlayer.getDuration();
        startPlayback(playerControl);
    }

    @Override
    public void onVideoSizeChanged(final PlayerControl playerControl,
                                   final int width, final int height) {
        // Zero or negative sizes are ignored completely, so they neither resize the view nor count
        // as the first reported size.
        if (width > 0 && height > 0) {
            // The view is resized directly only on the main thread; other threads post a
            // VideoSizeTask to the session handler instead.
            if (wrapper.context.getMainLooper().getThread() == Thread.currentThread()) {
                PlayerVideoView videoView = wrapper.videoView;
                if (videoView != null) {
                    videoView.setFixedSize(width, height);
                }
            } else {
                wrapper.session.handler.post(new VideoSizeTask(this, width, height));
            }

            // sizeReported lets only the first valid size start playback. startPlayback can
            // therefore run twice per load, once from here and once from onPlayerPrepared.
            if (!wrapper.sizeReported) {
                wrapper.sizeReported = true;
                startPlayback(playerControl);
            }
        }
    }

    @Override
    public void onBufferingUpdate(final int percent) {
        // Reports above 90 snap to 100 when they repeat the stored value or when 100 is already
        // stored. For example, a stored 95 followed by 95 becomes 100, a stored 100 followed by 93
        // stays 100, and a stored 80 followed by 95 stays 95.
        int bufferPercent = percent;
        if (percent > 90
                && (wrapper.session.bufferPercent == percent
                || wrapper.session.bufferPercent == 100)) {
            bufferPercent = 100;
        }
        wrapper.session.bufferPercent = bufferPercent;
    }

    @Override
    public void onPlaybackCompleted() {
        // Clearing the position means startPlayback will not seek, because it seeks only when
        // lastPositionMs is non-zero.
        wrapper.lastPositionMs = 0;
        wrapper.wasPlaying = false;
        // With readyToPlay false, the next startPlayback clears retryPending instead of sending
        // message 2.
        wrapper.readyToPlay = false;
        PlaybackEventDispatcher listener = wrapper.listener;
        Runnable pauseTask = listener.events::onPause;
        // Runs inline on the main looper, otherwise posts to the listener's handler
        if (Looper.myLooper() == Looper.getMainLooper()) {
            pauseTask.run();
        } else {
            listener.handler.post(TaskWrapper.wrap(pauseTask));
        }

        // The session is marked not playing only after the pause event has been run or queued.
        wrapper.session.setPlaying(false);
    }

    @Override
    public boolean onError(final int what, final int extra) {
        PlaybackSessionState playbackSessionState = wrapper.sessionState;
        // Without session state the error is dropped. Returning true still tells MediaPlayer the
        // error was handled, so its completion listener is not called.
        if (playbackSessionState == null) {
            return true;
        }
        PrimesLoggerHolder.singletonLogger.atWarning()
                .withInjectedLogSite("com/google/android/libraries/youtube/media/player/androidframework/AndroidFrameworkPlayerWrapper$MediaPlayerThread$PlayerListener",
                        "onError", 1851, "AndroidFrameworkPlayerWrapper.java")
                .log("AndroidFwPlayer: error [prepared=%b, what=%d, extra=%d]",
                        wrapper.prepared, what, extra);

        long currentPosition = wrapper.lastPositionMs;
        PlaybackSession2 session = wrapper.session;
        // The count is read before reportFailure increments it. With a threshold of 3, errors seen
        // at counts 0, 1 and 2 are non-fatal, and the error seen at count 3 is fatal.
        int currentErrorCount = session.errorCount.get();
        int maxErrors = session.errorThreshold;
        boolean isNetworkAvailable = session.connectivity.isOnline();
        FormatStreamModel formatStreamModel = playbackSessionState.formatStream;
        boolean isServerError = (what == 1);
        boolean isFrameworkServerError = (what == 261);
        // The non-short-circuit OR treats live formats as reachable even when offline, so their
        // network errors never become net.unavailable.
        boolean canReachSource = isNetworkAvailable
                | FormatUtil.isLiveFormat(formatStreamModel.streamType);
        // This default category stays in effect for extra -1010 and for what 200.
        String errorCategory = "fmt.unplayable";
        String errorDetail = null;
        if (isServerError || isFrameworkServerError) {
            // Each network-like extra becomes net.unavailable when the source is unreachable,
            // otherwise a specific net category, with the host detail attached. Extras not listed
            // clear the category and fall through to android.fw below.
            switch (extra) {
                case -1010:
                    String detail = PlaybackSession2.formatDetail(formatStreamModel);
                    errorDetail = detail;
                    break;
                case -1007:
                    String decodeDetail = PlaybackSession2.formatDetail(formatStreamModel);
                    errorDetail = decodeDetail;
                    errorCategory = "fmt.decode";
                    break;
                case -1005:
                    if (!canReachSource) {
                        errorCategory = "net.unavailable";
                    } else {
                        errorCategory = "net.closed";
                    }
                    String sourceCloseDetail = PlaybackSession2.hostDetail(formatStreamModel);
                    errorDetail = sourceCloseDetail;
                    break;
                case -1003:
                    if (!canReachSource) {
                        errorCategory = "net.unavailable";
                    } else {
                        errorCategory = "net.connect";
                    }
                    String sourceConnectDetail = PlaybackSession2.hostDetail(formatStreamModel);
                    errorDetail = sourceConnectDetail;
                    break;
                case -1002:
                    if (!canReachSource) {
                        errorCategory = "net.unavailable";
                    } else {
                        errorCategory = "net.dns";
                    }
                    String sourceDnsDetail = PlaybackSession2.hostDetail(formatStreamModel);
                    errorDetail = sourceDnsDetail;
                    break;
                // Integer.MIN_VALUE is grouped with -1004 and handled the same way.
                case Integer.MIN_VALUE:
                case -1004:
                    if (!canReachSource) {
                        errorCategory = "net.unavailable";
                    } else {
                        errorCategory = "net.timeout";
                    }
                    String sourceTimeoutDetail = PlaybackSession2.hostDetail(formatStreamModel);
                    errorDetail = sourceTimeoutDetail;
                    break;
                default:
                    errorCategory = null;
                    break;
            }
        } else if (what == 200) {
            // For what 200 the category stays fmt.unplayable, and the detail names the stream's
            // itag.
            errorDetail = "itag." + formatStreamModel.proto.itag;
        } else {
            errorCategory = null;
        }
        int category = what;
        // Any code pair not matched above is reported as android.fw, with a detail built by
        // StringConcat.concatTwoInts from extra, what, "w." and ";e.".
        if (errorCategory == null) {
            String androidFw = StringConcat.concatTwoInts(extra, category, "w.", ";e.");
            errorDetail = androidFw;
            errorCategory = "android.fw";
        }

        PlaybackError playbackError = new PlaybackError(errorCategory, currentPosition, errorDetail);
        if (currentErrorCount >= maxErrors) {
            playbackError.fatal = true;
        }

        // The raw what value is passed on; reportFailure stops the video view only when it is 100.
        reportFailure(playbackError, category);
        return true;
    }

    @Override
    public boolean onInfo(final int what, final int extra) {
        // Only buffering start and end change state here. Returning false reports every info event
        // as unhandled.
        switch(what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                wrapper.setBuffering(true);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                wrapper.setBuffering(false);
                break;
        }

        return false;
    }

    @Override
    public void onSeekComplete() {
        // playPending is consumed even while buffering, in which case no event is sent for this
        // seek.
        if (wrapper.session.playPending) {
            wrapper.session.playPending = false;
            if (!wrapper.buffering) {
                // A seek made while playing resumes with onPlay followed by onSeek(-1). Otherwise
                // only onPrepare is sent.
                if (wrapper.wasPlaying) {
                    PlaybackEventDispatcher listener = wrapper.listener;
                    Runnable playTask = listener.events::onPlay;
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        playTask.run();
                    } else {
                        listener.handler.post(TaskWrapper.wrap(playTask));
                    }
                    PlaybackEventDispatcher seekListener = wrapper.listener;
                    Runnable seekTask = () -> seekListener.events.onSeek(-1L);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        seekTask.run();
                    } else {
                        seekListener.handler.post(TaskWrapper.wrap(seekTask));
                    }
                } else {
                    PlaybackEventDispatcher listener = wrapper.listener;
                    Runnable prepareTask = listener.events::onPrepare;
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        prepareTask.run();
                    } else {
                        listener.handler.post(TaskWrapper.wrap(prepareTask));
                    }
                }
            }
        }
    }

    /**
     * Runs for both preparation and the first valid video size, and does nothing while the wrapper
     * is inactive.
     */
    public void startPlayback(final PlayerControl playerControl) {
        if (!wrapper.isActive()) {
            return;
        }

        final boolean hasStartPosition = wrapper.lastPositionMs != 0L;
        // A saved position is applied only when the player type is not ANDROID_BASE_EXOPLAYER.
        if (hasStartPosition
                && wrapper.playerType != PlayerType.ANDROID_BASE_EXOPLAYER) {
            long startPositionMs = wrapper.lastPositionMs;
            FlagValues flagValues = wrapper.flagHolder.flagValues;
            if (flagValues.flagOffset + 9 >= 0) {
                boolean enabled = FlagState.current.enabled;
            }
            boolean enabled = FlagState.current.enabled;
            ClientConfigProvider clientConfig = flagValues.clientConfig;
            int seekMode;
            // The seek mode is 2 only when experiment flag 45364757 holds a boolean true
            // (valueCase 1). A missing config, a missing flag or any other value gives mode 1.
            if (clientConfig != null) {
                ExperimentConfig experimentFlags = clientConfig.getConfig().experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag seekModeFlag = experimentFlags.flags.get(45364757L);
                if (seekModeFlag != null && seekModeFlag.valueCase == 1 && (Boolean) seekModeFlag.value) {
                    seekMode = 2;
                } else {
                    seekMode = 1;
                }
            } else {
                seekMode = 1;
            }
            playerControl.setStartPosition(startPositionMs, seekMode);
        }

        float playbackRate = wrapper.playbackRate;
        Handler handler = wrapper.handler;
        // Message 12 carries the playback rate to the wrapper's handler, and buffering is cleared
        // afterwards.
        handler.sendMessage(Message.obtain(handler, 12, playbackRate));
        wrapper.setBuffering(false);

        if (wrapper.readyToPlay) {
            PlaybackSessionState sessionState = wrapper.sessionState;
            // Only live sessions get the volume message 10, plus the mute message 14 when
            // experiment flag 45622613 is true.
            if (sessionState != null && sessionState.isLive) {
                float volume = wrapper.volume;
                Handler volumeHandler = wrapper.handler;
                volumeHandler.sendMessage(Message.obtain(volumeHandler, 10, volume));
                FlagValues flagValues = wrapper.flagHolder.flagValues;
                if (flagValues.flagOffset + 104 >= 0) {
                    boolean enabled = FlagState.current.enabled;
                }
                boolean enabled = FlagState.current.enabled;
                ClientConfigProvider clientConfig = flagValues.clientConfig;
                if (clientConfig != null) {
                    ExperimentConfig experimentFlags = clientConfig.getConfig().experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag mutedFlag = experimentFlags.flags.get(45622613L);
                    if (mutedFlag != null && mutedFlag.valueCase == 1 && (Boolean) mutedFlag.value) {
                        boolean muted = wrapper.muted;
                        Handler mutedHandler = wrapper.handler;
                        mutedHandler.sendMessage(Message.obtain(mutedHandler, 14, muted));
                    }
                }
            }
            // Message 2 is sent only when readyToPlay is set. Otherwise retryPending is cleared.
            wrapper.handler.sendEmptyMessage(2);
        } else {
            wrapper.retryPending = false;
        }
    }

    public void reportFailure(PlaybackError error, final int errorCode) {
        PlaybackSessionState sessionState = wrapper.sessionState;
        // Without session state, failures are neither logged nor acted on.
        if (sessionState == null) {
            return;
        }

        PlaybackLogger playbackLogger = sessionState.logger;
        if (playbackLogger == null) {
            playbackLogger = PlaybackLogger.defaultLogger;
        }

        // A non-fatal error always sets retryPending and increments the error count that onError
        // compares with the threshold.
        if (!error.fatal) {
            wrapper.retryPending = true;
            wrapper.session.errorCount.incrementAndGet();
            if (errorCode == 100) {
                PlayerVideoView videoView = wrapper.videoView;
                if (videoView != null) {
                    videoView.stop();
                }
            }
        } else {
            // A fatal error leaves a retry pending only if flag 45621336 is true, its category is
            // in the player config's id set, and retries remain. Every other path clears
            // retryPending.
            FlagValues flagValues = wrapper.flagHolder.flagValues;
            if (flagValues.flagOffset + 101 >= 0) {
                boolean enabled = FlagState.current.enabled;
            }
            boolean enabled = FlagState.current.enabled;
            LoadingConfigSource source = flagValues.configSource;
            if (source != null) {
                ClientConfig config;
                // When the config has not loaded yet, this subscribes to its source and blocks the
                // calling thread until a first value arrives. A null value falls back to
                // ClientConfig.DEFAULT_INSTANCE.
                if (source.config == null) {
                    bvkf configUpdates = source.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver observer = new FirstValueObserver();
                    try {
                        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                        configUpdates.e(observer);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Exceptions.throwIfFatal(e);
                        ErrorReporter6.onError(e);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(e);
                        throw npe;
                    }
                    Object value = observer.blockingGet();
                    config = (ClientConfig) (value != null ? value : defaultConfig);
                } else {
                    config = source.config;
                }
                ExperimentConfig experimentFlags = config.experimentFlags;
                if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag retryFlag = experimentFlags.flags.get(45621336L);
                if (retryFlag != null && retryFlag.valueCase == 1 && (Boolean) retryFlag.value) {
                    PlayerConfigModel playerConfig = wrapper.playerConfig;
                    if (playerConfig != null && playerConfig.getIdSet().contains(error.getCategory())) {
                        PlaybackSession2 session = wrapper.session;
                        AtomicInteger retryCount = session.retryCount;
                        // With maxRetries set to 2, retry counts 0 and 1 allow a retry and count 2
                        // does not.
                        wrapper.retryPending = retryCount.get() < session.maxRetries;
                        if (wrapper.retryPending) {
                            retryCount.incrementAndGet();
                            // A retried fatal error is logged with the SAME_CONDITION fallback
                            // reason instead of its original one.
                            error = error.clearAndSetFallbackReason(FallbackReason.SAME_CONDITION);
                        }
                    } else {
                        wrapper.retryPending = false;
                    }
                } else {
                    wrapper.retryPending = false;
                }
            } else {
                wrapper.retryPending = false;
            }
        }

        // Every error that reaches this point is logged, whether or not a retry follows.
        playbackLogger.logError(error);
        if (wrapper.retryPending) {
            // The session's own logger is used only for ANDROID_BASE_EXOPLAYER; other player types
            // report through the default logger.
            PlaybackLogger activeLogger = (wrapper.playerType == PlayerType.ANDROID_BASE_EXOPLAYER)
                    ? playbackLogger
                    : PlaybackLogger.defaultLogger;

            wrapper.session.reportStateChange(sessionState.formatStream, wrapper.lastPositionMs,
                    null, null, null, activeLogger, Optional.empty());
        } else {
            PlaybackSession2 session = wrapper.session;
            // When no retry is pending, a RetryTask is posted to the session handler and the
            // session is marked as no longer recovering.
            session.handler.post(new RetryTask(this));
            session.recovering = false;
        }
    }

}
