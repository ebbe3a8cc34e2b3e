/*
 * Sits between a PlaybackFallbackHandler and one downstream PlayerListener, passing player
 * callbacks on while reading and updating the handler's shared fields. Loading a video makes the
 * handler's current event log the active one, clears the queued session and resets handler state.
 * Errors are routed by several tests: whether the error is fatal, whether a request is active,
 * whether this forwarder wraps the handler's active eventLog, and experiment flags from the
 * handler's settings. Depending on those, an error is rewrapped, tagged with a VideoLoadEventCode
 * category, handed to the handler's retry logic, or withheld. Reset and finish calls for the
 * active player can be held back after the handler's errorReported is set.
 */
package unnamed;

final class PlayerEventForwarder extends BasePlayer {

    final PlaybackFallbackHandler controller;
    private final PlayerListener downstream;
    /**
     * Cleared on each loadVideo, both here and on the queued video's forwarder. When the
     * experiment flag read below is on, a fatal error from a forwarder with this set that is not
     * the queued listener is sent only as QUEUED_VIDEO_ERROR.
     */
    public boolean suppressErrors;

    public PlayerEventForwarder(PlaybackFallbackHandler controller, PlayerListener downstream,
            boolean suppressErrors) {
        super(downstream);

        this.controller = controller;
        this.downstream = downstream;
        this.suppressErrors = suppressErrors;
    }

    @Override
    public final void loadVideo(long loadSeq, long flags, RequestState videoState,
            boolean autoPlay, long seekTimeMs, SequentialPlaybackMode trackRole) {

        // Handler bookkeeping happens before the load is forwarded, so downstream sees the updated
        // handler state.
        suppressErrors = false;

        PlaybackFallbackHandler controller = this.controller;
        QueuedVideo pendingSession = controller.pendingSession;

        // When a video is queued, its forwarder stops suppressing errors. If a request is already
        // active, it is replaced by a copy of the queued video's request, and the queued listener
        // is copied onto it explicitly. With no active request, the request stays null.
        if (pendingSession != null) {

            RequestState video = pendingSession.video;
            PlayerListener listener = video.listener;

            if (listener instanceof PlayerEventForwarder) {
                ((PlayerEventForwarder) listener).suppressErrors = false;
            }
            if (controller.activeRequest != null) {
                controller.activeRequest = new RequestState(video);
                controller.activeRequest.listener = video.listener;
            }
        }

        // Must run before currentEventLog is reset on the next line; otherwise eventLog would
        // become NO_OP.
        controller.eventLog = controller.currentEventLog;

        controller.currentEventLog = PlayerListener.NO_OP;
        controller.pendingSession = null;

        controller.resetState();

        // Set after resetState, so released is false after every load whatever resetState does.
        controller.released = false;

        downstream.loadVideo(loadSeq, flags, videoState, autoPlay, seekTimeMs, trackRole);
    }

    /**
     * Despite its name, this routes PlaybackErrors. error3 is the error that finally goes
     * downstream and may be replaced along the way. Fatal errors with an active request pass
     * through the special cases first. Then come the no-request check, the staleconfig check and
     * the retry switch.
     */
    @Override
    public final void setTrackSelection(PlaybackError error) {

        PlaybackError error3 = error;

        if (error.fatal) {
            PlaybackFallbackHandler controller = this.controller;
            if (controller.activeRequest != null) {

                // A load.next error, or any error after the handler was released, goes straight
                // downstream as a fatal load.next. For example, type player.exception with details
                // abc becomes load.next with details w.player.exception;info.abc. A missing
                // timestamp becomes 0.
                if (error.getType().equals("load.next") || controller.released) {
                    if (!error.getType().equals("load.next")) {
                        String detail = error.getType();
                        String info = error.details;
                        long longValue = ((Long) error.timestamp.orElse(Long.valueOf(0L))).longValue();
                        PlaybackError error2 = new PlaybackError("load.next", longValue, "w." + detail + ";info." + info);
                        error2.fatal = true;
                        error3 = error2;
                    }
                    this.downstream.setTrackSelection(error3);
                    return;
                }

                FlagValues playerCapabilities = controller.playerSettings.playerCapabilities;
                int counter = playerCapabilities.startOffset;
                if (counter + 462 >= 0) {
                    boolean loadedBefore = Flags.state.loaded;
                }
                FlagLoadState load = Flags.state;
                boolean loaded = load.loaded;

                ConfigSource snapshotHolder = playerCapabilities.snapshot;
                // If the snapshot holds the experiment key read here as a boolean set to true
                // (valueCase 1), OUTGOING_FADING players get the original error unchanged and all
                // other routing is skipped. So do AUXILIARY_PREFETCH players that are not the
                // handler's currentEventLog. A missing experimentConfig falls back to
                // ExperimentConfig.DEFAULT_INSTANCE.
                if (snapshotHolder != null) {
                    ExperimentConfig snapshotHolderProto = snapshotHolder.getConfig().experimentConfig;
                    ExperimentConfig defaultInstance;
                    if (snapshotHolderProto == null) {
                        defaultInstance = ExperimentConfig.DEFAULT_INSTANCE;
                    } else {
                        defaultInstance = snapshotHolderProto;
                    }
                    defaultInstance.getClass();
                    ExperimentFlag flag = (ExperimentFlag) defaultInstance.flags.get(45830798L);
                    if (flag == null) {
                        flag = null;
                    }

                    if (flag != null
                            && flag.valueCase == 1
                            && (Boolean) flag.value) {

                        PlayerListener listener2 = this.downstream;
                        TrackRole playerType = listener2.getPlayerType();
                        if (playerType == TrackRole.OUTGOING_FADING
                                || (playerType == TrackRole.AUXILIARY_PREFETCH
                                        && !listener2.equals(controller.currentEventLog))) {
                            listener2.setTrackSelection(error);
                            return;
                        }
                    }
                }

                PlayerListener downstream = this.downstream;
                // Applies only when this forwarder does not wrap the active eventLog, compared by
                // identity. equals records whether it is the queued listener, compared with
                // equals().
                if (downstream != controller.eventLog) {

                    boolean equals = downstream.equals(controller.currentEventLog);

                    counter += 421;
                    if (counter >= 0) {
                        boolean loadedAgain = load.loaded;
                    }
                    boolean loadedForPrevious = load.loaded;

                    LoadingConfigSource configSource = playerCapabilities.configSource;
                    if (configSource != null) {
                        ConfigModel config;
                        // With no cached config, a FirstValueObserver subscribes to configFuture,
                        // and blockingGet holds the calling thread until a value arrives. A null
                        // result falls back to ConfigModel.DEFAULT_INSTANCE. A
                        // NullPointerException is rethrown as is. Any other throwable goes to
                        // Exceptions.throwIfFatal and ErrorReporter6.onError, then is rethrown as
                        // a NullPointerException with it as the cause.
                        if (configSource.config == null) {
                            bvkf future = configSource.configFuture;
                            Object defaultInstance2 = ConfigModel.DEFAULT_INSTANCE;
                            BlockingObserver latest = new FirstValueObserver();
                            try {
                                Scheduler3 hook = ErrorReporter6.hook;
                                future.e(latest);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                Exceptions.throwIfFatal(th);
                                ErrorReporter6.onError(th);
                                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                nullPointerException.initCause(th);
                                throw nullPointerException;
                            }
                            Object result = latest.blockingGet();
                            config = (ConfigModel) (result != null ? result : defaultInstance2);
                        } else {
                            config = configSource.config;
                        }

                        ExperimentConfig experiments = config.experiments;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }

                        experiments.getClass();
                        ExperimentFlag flag2 = (ExperimentFlag) experiments.flags.get(45798722L);

                        if (flag2 == null) {
                            flag2 = null;
                        }

                        // With the flag on, suppressErrors set and this not the queued listener,
                        // the error is sent once as QUEUED_VIDEO_ERROR and handling ends.
                        if (flag2 != null
                                && flag2.valueCase == 1
                                && (Boolean) flag2.value
                                && suppressErrors && !equals) {
                            downstream.setTrackSelection(error.withCategory(
                                    VideoLoadEventCode.QUEUED_VIDEO_ERROR));
                            return;
                        }
                    }

                    // The original error goes out tagged first. error3 is then replaced by a
                    // synthesized fatal other.playback error and handling continues below. Unless
                    // the queued branch returns, the same downstream can receive that second error
                    // too.
                    downstream.setTrackSelection(error.withCategory(
                            equals
                                    ? VideoLoadEventCode.QUEUED_VIDEO_ERROR
                                    : VideoLoadEventCode.PREVIOUS_VIDEO_ERROR));

                    // For a queued error of type t with details d and pending cpn c1, details
                    // become the QUEUED_VIDEO_ERROR original code, then .t;qcpn.c1;d. With no
                    // pending session, the cpn part reads qcpn.null. Otherwise details become
                    // previousVideoError.t;d.
                    StringBuilder sb = new StringBuilder();
                    if (equals) {
                        QueuedVideo pSession = controller.pendingSession;
                        String str = pSession != null ? pSession.video.cpn : "null";
                        sb.append(OriginalCodeType.QUEUED_VIDEO_ERROR_ORIGINAL_CODE.code);
                        sb.append('.');
                        sb.append(error.getType());
                        sb.append(";qcpn.");
                        sb.append(str);
                        sb.append(';');
                    } else {
                        sb.append("previousVideoError.");
                        sb.append(error.getType());
                        sb.append(';');
                    }

                    sb.append(error.details);

                    Long zero = Long.valueOf(0L);
                    PlaybackError error4 =
                            new PlaybackError("other.playback",
                                    ((Long) error.timestamp.orElse(zero)).longValue(),
                                    sb.toString());

                    error4.fatal = true;
                    error3 = error4;

                    if (equals) {
                        if (counter >= 0) {
                            boolean loadedForQueued = load.loaded;
                        }
                        boolean loadedQueued = load.loaded;

                        // The config lookup is repeated, so if configSource.config is still null
                        // this blocks on the future again.
                        if (configSource != null) {
                            ConfigModel config2;

                            if (configSource.config == null) {
                                bvkf future2 = configSource.configFuture;
                                Object defaultInstance3 = ConfigModel.DEFAULT_INSTANCE;
                                BlockingObserver latest2 = new FirstValueObserver();
                                try {
                                    Scheduler3 hook2 = ErrorReporter6.hook;
                                    future2.e(latest2);
                                } catch (NullPointerException e2) {
                                    throw e2;
                                } catch (Throwable th2) {
                                    Exceptions.throwIfFatal(th2);
                                    ErrorReporter6.onError(th2);
                                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                    wrapped.initCause(th2);
                                    throw wrapped;
                                }
                                Object result2 = latest2.blockingGet();
                                config2 = (ConfigModel) (result2 != null ? result2 : defaultInstance3);
                            } else {
                                config2 = configSource.config;
                            }

                            ExperimentConfig protoInternal = config2.experiments;

                            if (protoInternal == null) {
                                protoInternal = ExperimentConfig.DEFAULT_INSTANCE;
                            }

                            protoInternal.getClass();
                            ExperimentFlag flag3 = (ExperimentFlag) protoInternal.flags.get(45798722L);
                            if (flag3 == null) {
                                flag3 = null;
                            }

                            // With the flag on, the queued session is dropped and currentEventLog
                            // reset to NO_OP before playerController.play() runs. The active
                            // eventLog then gets a non-fatal copy of error3, and a
                            // player.fatalexception type is renamed player.exception. The return
                            // keeps the synthesized error from going further.
                            if (flag3 != null && flag3.valueCase == 1 && (Boolean) flag3.value) {
                                controller.pendingSession = null;
                                controller.currentEventLog = PlayerListener.NO_OP;
                                controller.playerController.play();

                                PlayerListener eventLog = controller.eventLog;
                                PlaybackError forwarded =
                                        new PlaybackError(
                                                error3.category,
                                                error3.type,
                                                ((Long) error3.timestamp.orElse(zero)).longValue(),
                                                error3.details);

                                forwarded.fatal = false;
                                if (forwarded.type.equals("player.fatalexception")) {
                                    forwarded.type = "player.exception";
                                }

                                eventLog.setTrackSelection(forwarded);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // A fatal error with no active request, including one that arrived that way, is tagged
        // NULL_LOAD_VIDEO_PARAMS_ON_ERROR and stops here.
        if (error3.fatal && this.controller.activeRequest == null) {
            PlayerListener downstream2 = this.downstream;
            downstream2.setTrackSelection(error3.withCategory(VideoLoadEventCode.NULL_LOAD_VIDEO_PARAMS_ON_ERROR));
            return;
        }

        PlaybackFallbackHandler controller = this.controller;

        // The first staleconfig sets reloadRequested and continues. Any staleconfig seen while
        // reloadRequested is true goes downstream as REPEATED_ERROR instead.
        if ("staleconfig".equals(error3.getType())) {
            if (controller.reloadRequested) {
                PlayerListener downstream3 = this.downstream;
                PlaybackError error5 = error3.withCategory(VideoLoadEventCode.REPEATED_ERROR);
                downstream3.setTrackSelection(error5);
                return;
            } else {
                controller.reloadRequested = true;
            }
        }

        RequestState request = controller.activeRequest;
        if (request != null) {
            // These four types skip the retry path. Any other type with retry enabled goes to
            // onPlaybackError, and a false result withholds the error. For example, a non-fatal
            // error of another type is dropped if onPlaybackError returns false.
            switch (error3.type) {
                case "offline.partial.nocontent":
                case "servererror":
                case "stop":
                case "staleconfig":
                    break;
                default:
                    if (!error3.retryDisabled
                            && !controller.onPlaybackError(request, error3)) {
                        return;
                    }
                    break;
            }
        }

        PlayerListener forwardingListener = this.downstream;
        forwardingListener.setTrackSelection(error3);
    }

    /**
     * playerType is ignored; track switches use the same error routing.
     */
    @Override
    public final void switchTrack(PlaybackError error, TrackRole playerType) {

        setTrackSelection(error);
    }

    /**
     * When this forwarder wraps the active eventLog during a request, the listener is also
     * recorded as the handler's currentFormatState. It is forwarded in every case.
     */
    @Override
    public final void setListener(PlaybackListener playerListener) {

        RequestState activeRequest = controller.activeRequest;
        if (activeRequest != null) {
            if (downstream == controller.eventLog) {
                PlaybackFallbackHandler controller = this.controller;
                controller.currentFormatState = playerListener;
            }
        }

        downstream.setListener(playerListener);
    }

    /**
     * A reset of the active player is dropped once the handler has errorReported set; otherwise it
     * is forwarded.
     */
    @Override
    public final void reset() {

        RequestState activeRequest = controller.activeRequest;
        if (activeRequest != null) {
            if (downstream == controller.eventLog) {
                PlaybackFallbackHandler controller = this.controller;
                if (controller.errorReported) {
                    return;
                }
            }
        }

        downstream.reset();
    }

    /**
     * For the active player with a non-cached policy (a null policy counts as DEFAULT_INSTANCE),
     * the first finish after errorReported only sets pendingReset and is dropped. Any later finish
     * is forwarded because pendingReset is already true.
     */
    @Override
    public final void finishPlayback() {

        PlaybackFallbackHandler controller = this.controller;
        BaseRequestState activeRequest = controller.activeRequest;
        if (activeRequest != null && downstream == controller.eventLog) {
            PlaybackPolicy policy = activeRequest.playerConfig.b.playbackPolicy;
            if (!(policy == null ? PlaybackPolicy.DEFAULT_INSTANCE : policy).isCached
                    && controller.errorReported
                    && !controller.pendingReset) {
                controller.pendingReset = true;
                return;
            }
        }

        downstream.finishPlayback();
    }
}
