/*
 * Creates a player by taking a new session from the subclass's createSession and driving it
 * through a fixed start sequence inside an LD_INIT trace section: notify observers, reset session
 * state, work out the start parameters and token, build and publish the request, record metrics,
 * maybe start playback, set audio route and load state, publish the viewport size, and move the
 * session to PLAYBACK_PENDING. Many steps are gated on experiment flags read through two helpers:
 * loadConfig returns a holder's cached FlagConfig or blocks for the first value of its stream, and
 * isFlagEnabled tests one boolean flag by id. The configured session is itself returned as the
 * PlayerHandle.
 */
package unnamed;

import android.util.Base64;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.util.Optional;

import java.util.Random;

abstract class AbstractSessionPlayerFactory implements PlayerFactory {
    public AbstractSessionPlayerFactory() {}

    /**
     * Supplies the session that createPlayer configures; it is called once per createPlayer,
     * before any other step.
     */
    protected abstract PlaybackSession createSession();

    @Override
    public final PlayerHandle createPlayer(PlaybackStartDescriptor descriptor, PlaybackStateValue startParameters) {
        // Created before the trace section opens, so session construction is not timed under
        // LD_INIT.
        PlaybackSession session = createSession();
        try (TraceCloseable ignored = TraceSections.startSection(TraceEventType.LD_INIT)) {
            PlayerEventDispatcherImpl dispatcher = session.dispatcher;
            // Observers are told about the session before any of the resets and start steps below
            // run.
            for (PlaybackObserver observer : dispatcher.listeners) {
                observer.onSessionCreated(session);
            }

            // The state machine is finished and the renderer released before state and phase are
            // set to 1, so both are reset ahead of building the new request.
            session.stateMachine.finish();
            session.renderer.release();
            session.setState(0x1);
            session.phase = 1;

            // Reset FlagUpdater state
            FlagUpdater flagUpdater = session.flagUpdater;
            flagUpdater.dirty = false;

            session.loading = false;
            // Kept in a local because the override match and the viewport publish at the end both
            // read it.
            MediaViewportManager modality = session.modality;
            modality.viewMode = 1;

            // A leftover pending request is restored by its video id and then dropped; pending is
            // already null when refresh runs.
            if (session.pending != null) {
                session.restorePlayback(session.pending.item.getVideoId());
                session.pending = null;
                session.refresh();
            }

            session.overrides = null;
            PlaybackStateValue effectiveParams;

            // Quality override supplied by the provider, if it applies to this start
            OverrideProvider provider = (OverrideProvider) session.overrideProviderOptional.orElse(null);
            if (provider != null && provider.matches(descriptor, modality)) {
                Optional override = provider.getOverride();
                // Bit 1 of the option's flags gates the quality number: with the bit clear the
                // quality is dropped and playbackState becomes -1, meaning no quality override.
                // Example: flags 3 with quality 720 gives 720; flags 2 gives -1.
                Optional option = true == override.isPresent() && (((QualityOption) override.get()).flags & 1) == 0
                        ? Optional.empty() : override;

                int playbackState = (Integer) (true == option.isPresent()
                        ? Optional.ofNullable(Integer.valueOf(((QualityOption) option.get()).quality))
                        : option).orElse(-1);

                // Bit 2 gates the setting on its own; with it set, an unknown setting number maps
                // to VIDEO_QUALITY_SETTING_UNKNOWN rather than null, so it still counts as an
                // override.
                if (true == override.isPresent() && (((QualityOption) override.get()).flags & 2) == 0) {
                    override = Optional.empty();
                }

                if (true == override.isPresent()) {
                    VideoQualitySetting videoData = VideoQualitySetting.forNumber(((QualityOption) override.get()).setting);
                    if (videoData == null) {
                        videoData = VideoQualitySetting.VIDEO_QUALITY_SETTING_UNKNOWN;
                    }
                    override = Optional.ofNullable(videoData);
                }

                VideoQualitySetting videoData = (VideoQualitySetting) override.orElse(null);
                // Neither part survived the bit checks, so the caller's parameters are used as
                // given, possibly null.
                if (playbackState == -1 && videoData == null) {
                    effectiveParams = startParameters;
                } else {
                    // Starts from a builder copy of the caller's parameters, or a new builder when
                    // they are null.
                    Optional builderOpt = Optional.ofNullable(startParameters);
                    PlaybackStartParametersBuilder builderTarget = (PlaybackStartParametersBuilder)
                            (true == builderOpt.isPresent()
                                    ? Optional.ofNullable(PlaybackStateValue.toBuilder((PlaybackStateValue) builderOpt.get()))
                                    : builderOpt)
                            .orElse(PlaybackStateValue.newBuilder());

                    // Only one value is written: a quality number wins over the setting, so flags
                    // 3 with both present sets only the playback state.
                    if (playbackState != -1) {
                        builderTarget.setPlaybackState(playbackState);
                    } else if (videoData != null) {
                        builderTarget.setVideoData(videoData);
                    }

                    effectiveParams = builderTarget.build();
                }
            } else {
                effectiveParams = startParameters;
            }

            LoadingConfigSource configHolder = session.configHolder;
            // A non-null config supplies its playerConfig; a null config or a null playerConfig
            // both give PlayerConfig.DEFAULT_INSTANCE.
            FlagConfig config = loadConfig(configHolder);
            PlayerConfig playerConfig;
            if (config != null) {
                playerConfig = loadConfig(configHolder).playerConfig;
                if (playerConfig == null) {
                    playerConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }

            // Either a fresh random token or the one carried by the descriptor, which is consumed
            String token;
            // A fresh token is drawn unless randomizeToken is on and a descriptor exists; then the
            // descriptor's token c is used, drawn first if null, and cleared so a later start with
            // this descriptor draws a new one. In both cases 12 random bytes encode to exactly 16
            // URL-safe Base64 characters with no padding or line break.
            if (!playerConfig.randomizeToken || descriptor == null) {
                RandomHolder randomSource = session.tokenGenerator.randomSource;
                byte[] bytes = new byte[12];
                ((Random) randomSource.randomProvider.get()).nextBytes(bytes);
                token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            } else {
                TokenGenerator tokenGenerator = session.tokenGenerator;
                if (descriptor.c == null) {
                    RandomHolder randomSource = tokenGenerator.randomSource;
                    byte[] bytes = new byte[12];
                    ((Random) randomSource.randomProvider.get()).nextBytes(bytes);
                    descriptor.c = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
                }
                token = descriptor.c;
                descriptor.c = null;
            }
            // Built with the token and effective parameters; later steps read the item through
            // session.currentRequest.
            session.currentRequest = session.createRequest(token, descriptor, effectiveParams, false);

            PlayerConfigs configs = session.configs;
            FeatureFlags playerFlags = configs.playerFlags;
            // revision is a local copy of the flags' revision; the += near the end changes only
            // this copy, not playerFlags.
            int revision = playerFlags.revision;
            // The flag-state reads below have no effect
            if (revision + 450 >= 0) {
                boolean flagLoaded = Flags.state.loaded;
            }
            FlagLoadState flagState = Flags.state;
            {
                boolean flagLoaded = flagState.loaded;
            }
            LoadingConfigSource flagsConfigHolder = playerFlags.configHolder;
            // When flag 45820250 is on, the playback info gets a trace id from idSupplier, but a
            // trace id already set is kept.
            if (flagsConfigHolder != null) {
                FlagConfig flagsConfig = loadConfig(flagsConfigHolder);
                if (isFlagEnabled(flagsConfig.experimentConfig, 45820250L)) {
                    String traceId = String.valueOf(session.idSupplier.nextId());
                    PlaybackInfo playbackInfo = session.currentRequest.item.getPlaybackInfo();

                    if (playbackInfo.traceId == null) {
                        playbackInfo.traceId = traceId;
                    }
                }
            }

            // The new item is published before the loaded notification and before metrics are
            // recorded.
            dispatcher.queueStore.publish(new SingleVideoChangedEvent(session.currentRequest.item));
            // pendingLoad gates the loaded and started notifications and, further down, which item
            // receives the start time.
            boolean pendingLoad = session.pendingLoad;
            if (pendingLoad) {
                session.events.notifyLoaded(session.currentRequest.item);
            }

            MetricsStore metricsStore = session.metrics;
            SingleVideo playbackItem = session.currentRequest.item;
            String videoId = playbackItem.getVideoId();
            PlayerResponseModel responseModel = playbackItem.getResponse();
            // The response is stored under the video id whatever the gate says, an absent one as
            // an empty Optional; only lastVideoId depends on startGate.
            boolean shouldRecord = session.startGate.allows(session);
            metricsStore.store.put(videoId, Optional.ofNullable(responseModel));
            if (shouldRecord) {
                metricsStore.lastVideoId = videoId;
            }

            // From here session.current and session.currentRequest are the same request; the state
            // routing at the end may pick either.
            PlayerRequest current = session.current = session.currentRequest;
            if (pendingLoad) {
                session.events.notifyStarted(current.item);
            }

            int startRevision = revision + 468;
            if (startRevision >= 0) {
                boolean flagLoaded = flagState.loaded;
            }
            {
                boolean flagLoaded = flagState.loaded;
            }
            FlagSource flagSource = playerFlags.flagSource;
            // Playback starts here only when flag 45835157 is off, a descriptor and effective
            // parameters exist, the start config's startPlaybackOnCreate is set and media flag
            // 45631634 is off.
            if (flagSource == null || !isFlagEnabled(flagSource.getConfig().experiments, 45835157L)) {
                if (descriptor != null && effectiveParams != null) {
                    if (startRevision >= 0) {
                        boolean flagLoaded = flagState.loaded;
                    }
                    {
                        boolean flagLoaded = flagState.loaded;
                    }
                    if (flagSource == null || !isFlagEnabled(flagSource.getConfig().experiments, 45835157L)) {
                        LoadingConfigSource startConfigHolder = configs.configHolder;
                        PlayerConfig startConfig;
                        // A missing holder, a null config or a null playerConfig all fall back to
                        // PlayerConfig.DEFAULT_INSTANCE.
                        if (startConfigHolder == null || loadConfig(startConfigHolder) == null) {
                            startConfig = PlayerConfig.DEFAULT_INSTANCE;
                        } else {
                            startConfig = loadConfig(startConfigHolder).playerConfig;
                            if (startConfig == null) {
                                startConfig = PlayerConfig.DEFAULT_INSTANCE;
                            }
                        }
                        if (startConfig.startPlaybackOnCreate) {
                            FeatureFlags mediaFlags = configs.mediaFlags;
                            if (mediaFlags.revision + 187 >= 0) {
                                boolean flagLoaded = flagState.loaded;
                            }
                            {
                                boolean flagLoaded = flagState.loaded;
                            }
                            LoadingConfigSource mediaConfigHolder = mediaFlags.configHolder;
                            if (mediaConfigHolder == null
                                    || !isFlagEnabled(loadConfig(mediaConfigHolder).experimentConfig, 45631634L)) {
                                // Receives the same token that was passed to createRequest.
                                session.startPlayback(descriptor, effectiveParams, token);
                            }
                        }
                    }
                }
            }

            if (descriptor != null) {
                // descriptor.a must be non-null; markDirty, startTimeMs, the 0x200 bit and
                // audioRouteType are all read from it without a check.
                PlaybackStartInfo startInfo = descriptor.a;
                flagUpdater.dirty = startInfo.markDirty;

                long startTimeMs = startInfo.startTimeMs;
                if (revision + 224 >= 0) {
                    boolean flagLoaded = flagState.loaded;
                }
                {
                    boolean flagLoaded = flagState.loaded;
                }
                // With flag 45704420 on and bit 0x200 of the start info's flags clear, the start
                // time is replaced by flag 45382718's value when that flag holds a long (case 2),
                // else by 0. Example: start 5000 ms with the flag missing gives 0.
                if (flagSource != null && isFlagEnabled(flagSource.getConfig().experiments, 45704420L)
                        && (descriptor.a.flags & 0x200) == 0) {
                    if (playerFlags.minorRevision + 9 >= 0) {
                        boolean flagLoaded = flagState.loaded;
                    }
                    {
                        boolean flagLoaded = flagState.loaded;
                    }
                    ExperimentConfig experiments = flagSource.getConfig().experiments;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag startOverride = (ExperimentFlag) experiments.flags.get(45382718L);
                    startTimeMs = 0L;
                    if (startOverride != null && startOverride.valueCase == 2) {
                        startTimeMs = (Long) startOverride.value;
                    }
                }

                SingleVideo target;
                // With a pending load the events' current item gets the start time when there is
                // one; otherwise the request item does.
                if (!pendingLoad || (target = session.events.current()) == null) {
                    target = session.currentRequest.item;
                }
                target.getPlaybackInfo().startTimeMs = startTimeMs;

                FeatureFlags sessionFlags = session.sessionFlags;
                if (sessionFlags.revision + 490 >= 0) {
                    boolean flagLoaded = flagState.loaded;
                }
                {
                    boolean flagLoaded = flagState.loaded;
                }
                FlagSource sessionFlagSource = sessionFlags.flagSource;
                // With flag 45844977 on, the route comes from the effective parameters cast to
                // PlaybackStartParametersImpl, or unspecified when they are null; with it off the
                // descriptor's route type maps 0, 1, 2 to unspecified, music, alarm and any other
                // number to unspecified.
                if (sessionFlagSource != null && isFlagEnabled(sessionFlagSource.getConfig().experiments, 45844977L)) {
                    session.setAudioRoute(effectiveParams != null
                            ? ((PlaybackStartParametersImpl) effectiveParams).audioRoute
                            : AudioRoute.AUDIO_ROUTE_UNSPECIFIED);
                } else {
                    int routeType = descriptor.a.audioRouteType;
                    AudioRoute audioRoute;
                    if (routeType == 0) {
                        audioRoute = AudioRoute.AUDIO_ROUTE_UNSPECIFIED;
                    } else if (routeType == 1) {
                        audioRoute = AudioRoute.AUDIO_ROUTE_MUSIC;
                    } else if (routeType == 2) {
                        audioRoute = AudioRoute.AUDIO_ROUTE_ALARM;
                    } else {
                        audioRoute = null;
                    }
                    session.setAudioRoute(audioRoute == null ? AudioRoute.AUDIO_ROUTE_UNSPECIFIED : audioRoute);
                }
            }

            session.setRenderState(0);
            if (revision + 459 >= 0) {
                boolean flagLoaded = flagState.loaded;
            }
            {
                boolean flagLoaded = flagState.loaded;
            }
            // Unless flag 45828455 is on, the load state is set from session.current's item and
            // that item's own start time.
            if (flagSource == null || !isFlagEnabled(flagSource.getConfig().experiments, 45828455L)) {
                SingleVideo currentItem = session.current.item;
                session.setLoadState(false, 0, currentItem, currentItem.getPlaybackInfo().startTimeMs);
            }

            if (revision + 460 >= 0) {
                boolean flagLoaded = flagState.loaded;
            }
            {
                boolean flagLoaded = flagState.loaded;
            }
            // Unless flag 45828463 is on, a player state event carrying the item's playerState and
            // video id is dispatched with code 4.
            if (flagSource == null || !isFlagEnabled(flagSource.getConfig().experiments, 45828463L)) {
                SingleVideo playbackItem2 = session.currentRequest.item;
                String videoId2 = playbackItem2.getVideoId();
                int playerState = playbackItem2.getPlaybackInfo().playerState;

                YouTubePlayerStateEvent event = new YouTubePlayerStateEvent(playerState, videoId2);
                session.dispatcher.dispatch(event, 4, playbackItem2);
            }

            {
                // Builds one ImageSize snapshot; currentMode checks fullscreen before minimized,
                // so fullscreen wins when both are set, and isReady is false without a media view
                // or delegate.
                PlayerDimensions dimensions = modality.getDimensions();
                DisplayMode displayMode = modality.getDisplayMode();
                DisplayMode currentMode = modality.fullscreen
                        ? DisplayMode.FULLSCREEN
                        : modality.minimized
                                ? DisplayMode.MINIMIZED
                                : DisplayMode.DEFAULT;

                int width = dimensions.width;
                int height = dimensions.height;

                VideoSurfaceHost mediaView = modality.mediaView;
                SurfaceDelegate delegate = mediaView != null ? ((MediaViewImpl) mediaView).delegate : null;
                boolean isReady = delegate != null && delegate.isReady();

                boolean showingControls = modality.showingControls;
                String videoTitle = modality.videoTitle;

                ImageSize imageSize = new ImageSize(
                        displayMode, currentMode, width, height, isReady, showingControls, videoTitle);

                // The size stream gets the snapshot before viewport observers are notified.
                modality.streams.sizeStream.publish(imageSize);
                modality.viewportDimensions.notifyObservers();
            }

            // Loading is marked pending before the state moves to PLAYBACK_PENDING.
            session.currentRequest.item.getLoadTracker().markPending();

            PlaybackState targetState = PlaybackState.PLAYBACK_PENDING;
            // The state change runs in a trace named after the state and tagged with the video id,
            // in this order: prepare, onStateChanging, assign currentState, write it to the chosen
            // request, then onStateChanged.
            try (TraceCloseable traceClose = TraceSections.startNamedSection(
                    TraceEventType.LD_SET_VIDEO_STAGE,
                    TraceArgs.of(
                            new MeasurementEventName(targetState.name()),
                            session.currentRequest.item.getVideoId()))) {
                session.prepareStateChange();
                session.onStateChanging(targetState);
                session.currentState = targetState;

                if (revision + 510 >= 0) {
                    boolean flagLoaded = flagState.loaded;
                }
                {
                    boolean flagLoaded = flagState.loaded;
                }
                PlayerRequest stateTarget;
                // With flag 45857123 on, non-interstitial states and interstitial states without a
                // pending request go to currentRequest; with it off the state goes to
                // session.current.
                if (flagSource != null && isFlagEnabled(flagSource.getConfig().experiments, 45857123L)) {
                    // Interstitial states go to the pending request when there is one
                    PlayerRequest pendingRequest = session.pending;
                    PlaybackState[] psArray = {
                            PlaybackState.INTERSTITIAL_REQUESTED,
                            PlaybackState.INTERSTITIAL_PLAYING
                    };
                    stateTarget = null;
                    for (int i = 0; i < 2; i++) {
                        if (targetState == psArray[i]) {
                            if (pendingRequest != null) {
                                stateTarget = pendingRequest;
                            }
                            break;
                        }
                    }
                    if (stateTarget == null) {
                        stateTarget = session.currentRequest;
                    }
                } else {
                    stateTarget = session.current;
                }

                if (stateTarget != null) {
                    stateTarget.state = targetState;
                }
                session.onStateChanged(targetState);

                session.setRenderState(0);
                // mapState may return null, and then no update is applied to the request.
                StateUpdate update = PlaybackStateMapper.mapState(targetState);

                if (update != null) {
                    session.currentRequest.applyUpdate(update);
                }
                // Interstitial state check and queue trigger
                if (targetState != PlaybackState.INTERSTITIAL_PLAYING || !session.interstitialShown) {
                    revision += 206;
                    if (revision >= 0) {
                        boolean flagLoaded = flagState.loaded;
                    }
                    {
                        boolean flagLoaded = flagState.loaded;
                    }
                    if (flagSource != null && isFlagEnabled(flagSource.getConfig().experiments, 45691595L)
                            && targetState == PlaybackState.VIDEO_PLAYING) {
                        session.fireTrigger(
                                TriggerType.TIMELINE_QUEUE_REMAINING_SEGMENTS_AFTER_PLAYBACK_START);
                        session.interstitialShown = false;
                    }
                } else {
                    session.fireTrigger(
                            TriggerType.TIMELINE_QUEUE_REMAINING_SEGMENTS_AFTER_PLAYBACK_START);
                    session.interstitialShown = false;
                }
            }
        }
        // Returned after both trace sections have closed.
        return session;
    }

    /** Returns the cached config, or blocks for the first value of the holder's stream. */
    private static FlagConfig loadConfig(LoadingConfigSource holder) {
        // A cached config returns without subscribing; the fetched value is never stored back into
        // holder.config, so each uncached call subscribes and waits again.
        if (holder.config != null) {
            return holder.config;
        }
        ValueStream source = holder.configFuture;
        Object fallback = FlagConfig.DEFAULT;
        BlockingSubscriber subscriber = new FirstValueSubscriber();
        try {
            SubscribeHook hook = ErrorReporter6.onSubscribe;
            // A NullPointerException passes through unchanged, a fatal error is rethrown by
            // throwIfFatal, and any other throwable is reported and rethrown as an NPE with the
            // original as its cause.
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
        Object value = subscriber.blockingGet();
        // A null first value yields FlagConfig.DEFAULT.
        return (FlagConfig) (value != null ? value : fallback);
    }

    /** True if the experiment flag with the given id holds a boolean true. */
    private static boolean isFlagEnabled(ExperimentConfig experiments, long id) {
        // A null config reads as the default instance, so a missing config or id gives false; the
        // flag must hold case 1 with value true, so a long-valued flag (case 2) under the same id
        // also gives false.
        if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(id);
        return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
    }
}
