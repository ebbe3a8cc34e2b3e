/*
 * ClientHandler that turns player responses and request failures into CaptionEvent codes and
 * tracks the video id used by heartbeat requests. Its ClientIdUpdater, returned by getListener,
 * reads videoId when a request is built, shouldRetry sets videoId from the retry info's response,
 * and onFinish clears it. getStatus and getRetryDelay share one playability mapping. onActionInfo
 * and onError produce the event types that HeartbeatErrorRunnable later turns into reason strings,
 * and several decisions read boolean experiment flags from the AppComponents flag sources.
 */
package unnamed;

public final class VideoClientHandler implements ClientHandler {
    private final AppComponents components;
    /**
     * Starts null, so a heartbeat request built before shouldRetry records an id, or after
     * onFinish, makes ClientIdUpdater throw NullPointerException.
     */
    public String videoId = null;
    private final RequestHook updater;

    public VideoClientHandler(String tag, AppComponents components, StreamingController streaming) {
        this.components = components;
        // Only null-checked; the controller is not kept.
        streaming.getClass();
        // One updater per handler, holding this instance so it sees later videoId changes.
        this.updater = new ClientIdUpdater(this, tag);
    }

    @Override // unnamed.ClientHandler
    public final void onStart() {
    }

    @Override // unnamed.ClientHandler
    public final void onStop(YouTubePlayerStateEvent event) {
    }

    @Override // unnamed.ClientHandler
    public final void onFinish() {
        // Clears the id so the next heartbeat request cannot reuse the finished video's id;
        // requests then throw until shouldRetry records a new one.
        this.videoId = null;
    }

    @Override // unnamed.ClientHandler
    public final void onCue(VideoStageChangedEvent event) {
    }

    @Override // unnamed.ClientHandler
    public final void onSeek(TimingSnapshot timing) {
    }

    // 0 when playable, 4 when there is no response or it is an error, 2 otherwise.
    private static int playabilityCode(PlaybackContext playbackContext) {
        // The context must be a SessionContext or the cast fails.
        PlayerResponse result = ((SessionContext) playbackContext).actionResponse;
        int code = 4;
        if (result != null) {
            int status = result.status;
            PlayabilityStatus parsed = PlayabilityStatus.forNumber(status);
            // Example: a status that forNumber can't map (null) is treated as OK and yields 0,
            // while UNPLAYABLE yields 2.
            PlayabilityStatus effective = parsed == null ? PlayabilityStatus.OK : parsed;
            if (effective != PlayabilityStatus.OK) {
                PlayabilityStatus reparsed = PlayabilityStatus.forNumber(status);
                if ((reparsed != null ? reparsed : PlayabilityStatus.OK) != PlayabilityStatus.ERROR) {
                    code = 2;
                }
            } else {
                code = 0;
            }
        }
        return code;
    }

    @Override // unnamed.ClientHandler
    public final int getRetryDelay(PlaybackContext playbackContext) {
        // Returns the same value as getStatus, so retry delay and status always match for a given
        // context.
        return playabilityCode(playbackContext);
    }

    @Override // unnamed.ClientHandler
    public final RequestHook getListener() {
        return this.updater;
    }

    @Override // unnamed.ClientHandler
    public final int getStatus(PlaybackContext playbackContext) {
        return playabilityCode(playbackContext);
    }

    @Override // unnamed.ClientHandler
    public final CaptionEvent onActionInfo(PlayerResponse response) {
        RestrictionDetails restrictionDetails = null;
        CaptionEvent event = null;
        // An OK status, including an unmapped number, returns null; a null response or an ERROR
        // status falls through to type 7; any other status builds a type 9 or type 17 event.
        if (response != null) {
            PlayabilityStatus status = PlayabilityStatus.forNumber(response.status);
            if ((status == null ? PlayabilityStatus.OK : status) == PlayabilityStatus.OK) {
                return event;
            }
        }
        if (response != null) {
            PlayabilityStatus status = PlayabilityStatus.forNumber(response.status);
            if ((status == null ? PlayabilityStatus.OK : status) != PlayabilityStatus.ERROR) {
                AppComponents requestConfig = this.components;
                FlagSource network = requestConfig.network;
                if (network.index + 467 >= 0) {
                    boolean networkLoaded = Flags.state.loaded;
                }
                FlagLoadState state = Flags.state;
                boolean networkLoaded = state.loaded;
                ExperimentFlagHolder holder = network.experimentFlagHolder;
                boolean playbackRestrictionEnabled = false;
                boolean restrictionDetailsEnabled;
                if (holder != null) {
                    ExperimentConfig flags = holder.getConfig().flags;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flags.getClass();
                    // Flag 45833710 from the network source controls whether RestrictionDetails is
                    // attached; it counts only when present with valueCase 1.
                    ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45833710L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue != null && flagValue.valueCase == 1) {
                        restrictionDetailsEnabled = (Boolean) flagValue.value;
                    } else {
                        restrictionDetailsEnabled = false;
                    }
                } else {
                    restrictionDetailsEnabled = false;
                }
                FlagSource dispatcher = requestConfig.dispatcher;
                if (dispatcher.index + 302 >= 0) {
                    boolean dispatcherLoaded = state.loaded;
                }
                boolean dispatcherLoaded = state.loaded;
                ExperimentFlagHolder dispatcherHolder = dispatcher.experimentFlagHolder;
                if (dispatcherHolder != null) {
                    ExperimentConfig flags = dispatcherHolder.getConfig().flags;
                    if (flags == null) {
                        flags = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    flags.getClass();
                    // Flag 45869314 is read from the dispatcher source, not from the network
                    // source.
                    ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45869314L);
                    if (flagValue == null) {
                        flagValue = null;
                    }
                    if (flagValue != null && flagValue.valueCase == 1) {
                        playbackRestrictionEnabled = (Boolean) flagValue.value;
                    }
                }
                PlayabilityStatus playability = PlayabilityStatus.forNumber(response.status);
                int reason;
                int action;
                // Action 17 needs UNPLAYABLE together with a reason code that PlaybackErrorReason
                // maps to 1001, and every other case here gives 9. HeartbeatErrorRunnable reports
                // both as stop, with step 45 for 17 and step 41 for 9.
                if ((playability == null ? PlayabilityStatus.OK : playability) == PlayabilityStatus.UNPLAYABLE
                        && (reason = PlaybackErrorReason.fromValue(response.reasonCode)) != 0 && reason == 1001) {
                    action = 17;
                } else {
                    action = 9;
                }
                if (restrictionDetailsEnabled) {
                    PlayabilityExtension extension = response.extension;
                    // Details come from the extension only when its type is 58356580; a null
                    // extension is read as PlayabilityExtension.DEFAULT.
                    if ((extension == null ? PlayabilityExtension.DEFAULT : extension).type == 58356580) {
                        PlayabilityExtension current = response.extension;
                        if (current == null) {
                            current = PlayabilityExtension.DEFAULT;
                        }
                        restrictionDetails = current.type == 58356580 ? (RestrictionDetails) current.value : RestrictionDetails.DEFAULT;
                    }
                }
                if (playbackRestrictionEnabled && action == 9) {
                    PlayabilityExtension extension = response.extension;
                    if ((extension == null ? PlayabilityExtension.DEFAULT : extension).type == 1024) {
                        PlayabilityExtension current = response.extension;
                        if (current == null) {
                            current = PlayabilityExtension.DEFAULT;
                        }
                        if (current.type == 1024) {
                            PlaybackRestriction playbackRestriction = (PlaybackRestriction) current.value;
                        } else {
                            PlaybackRestriction playbackRestriction = PlaybackRestriction.DEFAULT;
                        }
                    }
                }
                // restrictionDetails stays null unless both the network flag and the extension
                // type matched; response.reason is carried over.
                return new CaptionEvent(action, true, 1, response.reason, null, null, restrictionDetails);
            }
        }
        // Example: a null response or an ERROR status ends here as type 7, which
        // HeartbeatErrorRunnable reports as servererror.
        event = new CaptionEvent(7, true, 1, null, null, null, null);
        return event;
    }

    @Override // unnamed.ClientHandler
    public final CaptionEvent onError(WrappedThrowableException exception) {
        // Every failure becomes type 8 with the exception attached, which HeartbeatErrorRunnable
        // reports as net.retryexhausted.
        return new CaptionEvent(8, true, 1, null, exception, null, null);
    }

    @Override // unnamed.ClientHandler
    public final boolean shouldRetry(RetryInfo info, PlaybackContext context) {
        // The result is false on every path; what the method actually does is decide whether to
        // record the response's videoId.
        if (info == null) {
            return false;
        }
        AppComponents components = this.components;
        FlagSource cache = components.cache;
        if (cache.index + 21 >= 0) {
            boolean cacheLoaded = Flags.state.loaded;
        }
        FlagLoadState state = Flags.state;
        boolean cacheLoaded = state.loaded;
        // The config comes from the cache source's configHolder, which is separate from the
        // network and dispatcher flag holders used elsewhere.
        ConfigHolder configHolder = cache.configHolder;
        ExperimentFlag overrideFlag = null;
        boolean flaggedWarm;
        if (configHolder != null) {
            ClientConfig config;
            // With no cached config, it is loaded from the holder's source, and
            // ClientConfig.DEFAULT_INSTANCE is used when that yields null.
            if (configHolder.cached == null) {
                // Subscribes FirstValueObserver to the holder's source and takes its blockingGet
                // result. A failure other than NullPointerException is reported and rethrown
                // wrapped in a NullPointerException.
                bvkf source = configHolder.source;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt subscribeHook = ErrorReporter6.t;
                    source.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object loadedConfig = observer.blockingGet();
                config = (ClientConfig) (loadedConfig != null ? loadedConfig : defaultConfig);
            } else {
                config = configHolder.cached;
            }
            ExperimentConfig flags = config.experimentFlags;
            if (flags == null) {
                flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            flags.getClass();
            ExperimentFlag warmFlag = (ExperimentFlag) flags.flags.get(45417435L);
            if (warmFlag == null) {
                warmFlag = null;
            }
            // flaggedWarm needs flag 45417435 in the cached or loaded config to be true and
            // info.isLastAttempt() to hold; a null configHolder leaves it false.
            flaggedWarm = warmFlag != null && warmFlag.valueCase == 1 && (Boolean) warmFlag.value && info.isLastAttempt();
        } else {
            flaggedWarm = false;
        }
        // Retryable info skips the override check and goes straight to recording the id.
        if (!info.isRetryable()) {
            FlagSource network = components.network;
            if (network.index + 230 >= 0) {
                boolean networkLoaded = state.loaded;
            }
            boolean networkLoaded = state.loaded;
            ExperimentFlagHolder holder = network.experimentFlagHolder;
            boolean overridden = false;
            if (holder != null) {
                ExperimentConfig flags = holder.getConfig().flags;
                if (flags == null) {
                    flags = ExperimentConfig.DEFAULT_INSTANCE;
                }
                flags.getClass();
                ExperimentFlag found = (ExperimentFlag) flags.flags.get(45708919L);
                if (found != null) {
                    overrideFlag = found;
                }
                overridden = overrideFlag != null && overrideFlag.valueCase == 1 && (Boolean) overrideFlag.value;
            }
            // Example: info that is not retryable, with flag 45708919 absent and flaggedWarm
            // false, returns here, so videoId keeps its previous value.
            if (!overridden) {
                if (!flaggedWarm) {
                    return false;
                }
            }
        }
        ResponseInfo metric = info.getResponse();
        // A null response leaves videoId unchanged, while a response with a null videoId clears
        // it.
        if (metric != null) {
            this.videoId = metric.videoId;
        }
        return false;
    }
}
