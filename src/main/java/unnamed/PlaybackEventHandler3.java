/*
 * Turns player, sequencer, setting and artwork events into media-session updates. Each handler
 * passes the new value to the SessionFlagBuilder held by the MediaSessionUpdater, which returns a
 * change mask, and the handler sends a nonzero mask through the FlagDispatcher. onItem decides how
 * events reach the relay: either it subscribes the relay to each event stream or it registers it
 * on the event bus, and in both cases it subscribes the relay to setting events. Some state
 * persists between events: the last sequencer previous/next event, the previous/next overrides,
 * and whether playback has loaded or the video has started. Later handlers depend on that state,
 * so video-stage events must arrive before player-state events and duration refreshes take effect.
 * The previous/next overrides are mirrored into MediaSessionState and cleared on the video stage
 * with ordinal 0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;

import j$.time.Duration;

import javax.inject.Provider;

final class PlaybackEventHandler3 implements PlaybackEventListener {
    /**
     * Owner of the shared flagBuilder. Every update below goes through it, and a zero mask from
     * its update methods means nothing is sent.
     */
    private final MediaSessionUpdater flagProvider;
    private final AppComponents playerContext;
    private final PlayerEventStreams streams;
    /**
     * Receives copies of the previous/next overrides. onFooter and onHeader set them, and the
     * stage with ordinal 0 clears them.
     */
    private final MediaSessionState playerState;
    public final PlaybackCallbacks callbacks;
    /**
     * Sends change masks out. Besides dispatch, its primary and secondary DispatchChannel fields
     * are used directly for resets, batching and the updates that go only to the secondary
     * channel.
     */
    private final FlagDispatcher eventDispatcher;
    private final PlayerSettingsMonitor settings;
    private final Observable2 playbackErrorStream;
    private final Observable2 sequencerStateStream;
    private final Observable2 sequencerStageStream;
    private final Provider adsProvider;
    private final Provider feedModeProvider;
    /**
     * Last sequencer previous/next event. It stays null until the first one arrives, and until
     * then both buttons default to off. The stage reset does not clear it.
     */
    private SequencerHasPreviousNextEvent sequencerState;
    /**
     * Override for the previous button. When it is non-null, its enabled value replaces the
     * sequencer's hasPrevious.
     */
    private PreviousOverride videoFlags;
    /**
     * Override for the next button. When it is non-null, its enabled value replaces the
     * sequencer's hasNext.
     */
    private NextOverride sequenceFlags;
    /**
     * True once the video stage ordinal reaches PLAYBACK_LOADED. onResultH ignores player-state
     * events until then.
     */
    private boolean playbackLoaded;
    /**
     * Copied from the last video stage event. It gates the duration refresh in onResultG.
     */
    private boolean videoStarted;

    public PlaybackEventHandler3(
            MediaSessionState state,
            PlayerSettingsMonitor settings,
            PlaybackCallbacks callbacks,
            PlayerEventStreams streams,
            Observable2 playbackErrorStream,
            Observable2 sequencerStageStream,
            Observable2 sequencerStateStream,
            AppComponents context,
            MediaSessionUpdater updater,
            FlagDispatcher dispatcher,
            Provider feedModeProvider,
            Provider adsProvider) {
        this.playerState = state;
        this.settings = settings;
        this.callbacks = callbacks;
        this.playerContext = context;
        this.flagProvider = updater;
        this.eventDispatcher = dispatcher;
        this.sequencerStageStream = sequencerStageStream;
        this.sequencerStateStream = sequencerStateStream;
        this.playbackErrorStream = playbackErrorStream;
        this.streams = streams;
        this.feedModeProvider = feedModeProvider;
        this.adsProvider = adsProvider;
    }

    /**
     * Combines the sequencer flags with the overrides, each side on its own, and lets the builder
     * report what changed. Example: a sequencer event with hasPrevious true and hasNext false,
     * plus a NextOverride with enabled true, gives (true, true). With no sequencer event and no
     * overrides the result is (false, false).
     */
    private final int computeVisibilityFlags() {
        boolean canGoPrevious = sequencerState != null && sequencerState.hasPrevious;
        boolean canGoNext = sequencerState != null && sequencerState.hasNext;
        MediaSessionUpdater provider = flagProvider;
        PreviousOverride vFlags = videoFlags;
        if (vFlags != null) {
            canGoPrevious = vFlags.enabled;
        }
        NextOverride sFlags = sequenceFlags;
        if (sFlags != null) {
            canGoNext = sFlags.enabled;
        }
        return provider.flagBuilder.updatePreviousNext(canGoPrevious, canGoNext);
    }

    @Override
    public final void onResultA(PlaybackSettingEvent event) {
        // Any true result from updateSetting sends the fixed mask 4096 rather than a mask taken
        // from the builder.
        MediaSessionUpdater provider = flagProvider;
        if (provider.flagBuilder.updateSetting(event.value)) {
            eventDispatcher.dispatch(4096);
        }
    }

    @Override
    public final void onResultB(FormatStreamChangeEvent event) {
        FormatStreamModel streamModel = event.formatStream;
        // A null format stream is ignored, so the builder keeps its previous labels.
        if (streamModel != null) {
            MediaSessionUpdater provider = flagProvider;
            FormatProto mediaStream = streamModel.proto;
            // The primary and secondary labels from the stream's proto are compared and updated
            // together in one builder call.
            int mediaFlags = provider.flagBuilder.updateFormat(mediaStream.primaryLabel, mediaStream.secondaryLabel);
            if (mediaFlags != 0) {
                eventDispatcher.dispatch(mediaFlags);
            }
        }
    }

    @Override
    public final void onResultC(PlaybackRateChangedEvent event) {
        MediaSessionUpdater provider = flagProvider;
        int flags = provider.flagBuilder.updatePlaybackRate(event.rate);
        if (flags != 0) {
            eventDispatcher.dispatch(flags);
        }
    }

    @Override
    public final void onResultD(SequencerHasPreviousNextEvent event) {
        // Stored before the recompute so that later override changes in onFooter and onHeader
        // reuse this event.
        this.sequencerState = event;
        int localVisibility = computeVisibilityFlags();
        if (localVisibility != 0) {
            eventDispatcher.dispatch(localVisibility);
        }
    }

    @Override
    public final void onResultE(SequencerStageEvent event) {
        WatchNextResponseModel watchNext;
        // Only a loaded watch response with a non-empty id is used; other stages and events do
        // nothing.
        if (event.stage == SequencerStage.VIDEO_WATCH_LOADED
                && (watchNext = event.watchNextResponse) != null
                && !TextUtils.isEmpty(watchNext.id)) {

            WatchNextResponseProto watchNextResponse = watchNext.proto;
            Spanned description = null;
            VideoMetadataRendererProto renderer;
            // Bit 16384 of bitField0 decides where the metadata renderer lives: in that case the
            // overlay content, otherwise the two-column results under contents. A renderer case
            // other than 61479009 yields the default renderer rather than null.
            if ((watchNextResponse.bitField0 & 16384) != 0) {
                OverlayContentProto twoColumn = watchNextResponse.overlayContent;
                if (twoColumn == null) twoColumn = OverlayContentProto.DEFAULT_INSTANCE;
                renderer = twoColumn.rendererCase == 61479009
                        ? (VideoMetadataRendererProto) twoColumn.renderer
                        : VideoMetadataRendererProto.DEFAULT_INSTANCE;
            } else {
                ContentsProto watchNextResults = watchNextResponse.contents;
                if (watchNextResults == null) watchNextResults = ContentsProto.DEFAULT_INSTANCE;
                TwoColumnResultsProto twoColResults = watchNextResults.rendererCase == 51779735
                        ? (TwoColumnResultsProto) watchNextResults.renderer
                        : TwoColumnResultsProto.DEFAULT_INSTANCE;
                // Only this path can leave the renderer null, which happens when bit 8 of the
                // two-column results is unset. Then neither a title nor a description comes from
                // the renderer.
                if ((twoColResults.bitField0 & 8) != 0) {
                    ResultsProto results = twoColResults.results;
                    if (results == null) results = ResultsProto.DEFAULT_INSTANCE;
                    renderer = results.rendererCase == 61479009
                            ? (VideoMetadataRendererProto) results.renderer
                            : VideoMetadataRendererProto.DEFAULT_INSTANCE;
                } else {
                    renderer = null;
                }
            }
            VideoMetadataRendererProto compactVideoRenderer = renderer;

            CharSequence title = null;
            if (compactVideoRenderer != null) {
                FormattedTextProto titleText = null;
                // With title bit 4 unset, buildSpanned receives null rather than the default text.
                if ((compactVideoRenderer.bitField0 & 4) != 0) {
                    titleText = compactVideoRenderer.title;
                    if (titleText == null) {
                        titleText = FormattedTextProto.DEFAULT_INSTANCE;
                    }
                }
                title = FormattedStringUtils.buildSpanned(titleText, null, null, null);
            }

            Spanned rendererDescription = null;
            if (compactVideoRenderer != null) {
                FormattedTextProto shortDesc = null;
                // Same rule for the description, using bit 16.
                if ((compactVideoRenderer.bitField0 & 16) != 0) {
                    shortDesc = compactVideoRenderer.description;
                    if (shortDesc == null) {
                        shortDesc = FormattedTextProto.DEFAULT_INSTANCE;
                    }
                }
                rendererDescription = FormattedStringUtils.buildSpanned(shortDesc, null, null, null);
            }

            // Without a renderer title the player response title is used and no description is sent.
            PlayerResponseModel playerResponse;
            if (TextUtils.isEmpty(title) && (playerResponse = event.playerResponse) != null) {
                title = playerResponse.getTitle();
            } else {
                // Example: the renderer title is empty and the event has no player response. This
                // else branch runs, so the title stays empty while the renderer description is
                // still sent.
                description = rendererDescription;
            }

            SessionFlagBuilder marshaller = flagProvider.flagBuilder;
            // The two masks are ORed so that one dispatch covers both changes. A null description
            // is still passed to updateDescription.
            int flags = marshaller.updateTitle(title) | marshaller.updateDescription(description);
            if (flags != 0) {
                eventDispatcher.dispatch(flags);
            }
        }
    }

    @Override
    public final void onResultF(VideoStageEvent event) {
        VideoStage stage = event.stage;
        // Stages compare by ordinal, so every stage at or after PLAYBACK_LOADED counts as loaded.
        this.playbackLoaded = stage.ordinal() >= VideoStage.PLAYBACK_LOADED.ordinal();
        boolean isVideoStarted = event.videoStarted;
        this.videoStarted = isVideoStarted;

        MediaSessionUpdater provider = flagProvider;

        // Cases are chosen by ordinal. Ordinals not listed here change only the two fields set
        // above.
        switch (stage.ordinal()) {
            case 0: {
                FlagDispatcher dispatcher = eventDispatcher;
                // The reset bypasses dispatch. Each channel's tracker has pendingFlags and
                // changedFlags zeroed, and then the reset mask is emitted with mode 5, on the
                // primary channel first and then the secondary.
                int resetFlags = provider.flagBuilder.reset();
                DispatchChannel primary = dispatcher.primary;
                FlagTracker primaryTracker = primary.tracker;
                primaryTracker.pendingFlags = 0;
                primaryTracker.changedFlags = 0;
                primary.emit(5, resetFlags);
                DispatchChannel secondary = dispatcher.secondary;
                FlagTracker secondaryTracker = secondary.tracker;
                secondaryTracker.pendingFlags = 0;
                secondaryTracker.changedFlags = 0;
                secondary.emit(5, resetFlags);
                // The overrides are cleared both in playerState and in this handler's own copies.
                this.videoFlags = null;
                this.sequenceFlags = null;
                // With both overrides gone, the next computeVisibilityFlags call falls back to the
                // stored sequencer event alone, which this reset keeps.
                this.playerState.videoFlags = null;
                this.playerState.sequenceFlags = null;
                break;
            }

            case 5: {
                PlayerResponseModel playerResponseModel = event.pendingPlayerResponse;
                // Without a pending response the duration is zero, so updateDuration receives 0
                // ms.
                Duration duration = playerResponseModel == null
                        ? Duration.ZERO
                        : Duration.ofSeconds(playerResponseModel.getDurationSeconds());

                SessionFlagBuilder marshaller = provider.flagBuilder;
                // Playback mode false and the duration go out together in a single dispatch.
                int flags = marshaller.updatePlaybackMode(false) | marshaller.updateDuration(duration.toMillis());
                if (flags != 0) {
                    eventDispatcher.dispatch(flags);
                }
                break;
            }

            case 6: {
                ConfigFlags primaryFlags = playerContext.primaryFlags;
                if (primaryFlags.offset + 134 >= 0) {
                    boolean enabled = FlagRegistry.SNAPSHOT.enabled;
                }
                boolean enabled = FlagRegistry.SNAPSHOT.enabled;
                ClientConfig config = primaryFlags.config;
                if (config != null) {
                    ExperimentFlagsProto experimentFlags = config.getProto().experimentFlags;
                    if (experimentFlags == null) {
                        experimentFlags = ExperimentFlagsProto.DEFAULT_INSTANCE;
                    }
                    ExperimentFlagValue flagValue = (ExperimentFlagValue) experimentFlags.flagValues.get(45645426L);
                    if (flagValue != null && flagValue.valueCase == 1) {
                        ((Boolean) flagValue.value).booleanValue();
                    }
                }
                break;
            }

            // Both ordinals rebuild the session state for a new video. Nothing happens when the
            // event carries no player response.
            case 2:
            case 7: {
                PlayerResponseModel playerResponse = event.playerResponse;

                if (playerResponse != null) {
                    // If parsing returns null, the duration comes from the response model's own
                    // getDurationSeconds instead.
                    ParsedPlayerResponse parsedResponse =
                            ParsedPlayerResponse.parse(playerResponse.getResponseProto(), 0L, null);

                    SessionFlagBuilder marshaller = provider.flagBuilder;
                    // The mask from resetForNewVideo is the starting value, and every later update
                    // ORs into it so that one combined dispatch goes out.
                    int flags = marshaller.resetForNewVideo();
                    if (parsedResponse != null) {
                        VideoDetailsProto videoDetails =
                                ((PlayerResponseModelImpl) parsedResponse.model).proto.videoDetails;
                        // lengthSeconds is narrowed to int before conversion; for example, 212
                        // seconds gives 212000 ms.
                        flags |= marshaller.updateDuration(Duration.ofSeconds((int) (videoDetails == null
                                ? VideoDetailsProto.DEFAULT_INSTANCE
                                : videoDetails).lengthSeconds).toMillis());
                    } else {
                        flags |= marshaller.updateDuration(Duration.ofSeconds(playerResponse.getDurationSeconds()).toMillis());
                    }

                    // Mode true is used for a live stream or for a video that has not started.
                    // Only a started, non-live video gets false.
                    if (!isVideoStarted || playerResponse.isLiveStream()) {
                        flags |= marshaller.updatePlaybackMode(true);
                    } else {
                        flags |= marshaller.updatePlaybackMode(false);
                    }

                    flags |= marshaller.updateTitle(playerResponse.getTitle());
                    flags |= marshaller.updateCurrentVideo(playerResponse.getVideoData());

                    boolean isAd;
                    // The ads provider is consulted only when the response proto check does not
                    // already mark the response as an ad.
                    if (AdChecks.isAdResponse(playerResponse.getResponseProto())) {
                        isAd = true;
                    } else {
                        isAd = ((AdClassifier) adsProvider.get()).isAd(playerResponse, 1);
                    }

                    FlagDispatcher ts = eventDispatcher;

                    // Both channels are marked while the callback runs.
                    PlaybackReadyTask task = new PlaybackReadyTask(this, playerResponse, isAd);
                    ts.primary.batching = true;
                    ts.secondary.batching = true;

                    // The task calls callbacks.onVideoData synchronously on this thread with the
                    // ad result, so batching is set on both channels only for the length of that
                    // call.
                    task.run();

                    ts.primary.batching = false;
                    ts.secondary.batching = false;

                    // The combined mask is dispatched after batching is turned back off on both
                    // channels.
                    if (flags != 0) {
                        ts.dispatch(flags);
                    }
                }
                break;
            }

            default:
                break;
        }
    }

    @Override
    public final void onResultG(VideoTimeEvent event) {
        AppComponents config = playerContext;
        // The early return below applies only when the feed config is present, flag 45784960 is
        // true and the presentation style is inline in feed.
        ConfigFlags feedFlags = config.feedFlags;
        if (feedFlags.offset + 176 >= 0) {
            boolean enabled = FlagRegistry.SNAPSHOT.enabled;
        }
        FlagSnapshot snapshot = FlagRegistry.SNAPSHOT;
        boolean enabled = snapshot.enabled;
        ClientConfig feedConfig = feedFlags.config;
        if (feedConfig != null) {
            ExperimentFlagsProto experimentFlags = feedConfig.getProto().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentFlagsProto.DEFAULT_INSTANCE;
            }
            ExperimentFlagValue inlineFlag = (ExperimentFlagValue) experimentFlags.flagValues.get(45784960L);
            // Position updates are skipped for the inline feed player while this flag is on.
            if (inlineFlag != null && inlineFlag.valueCase == 1 && (Boolean) inlineFlag.value
                    && ((PlayerPresentation) this.feedModeProvider.get()).getStyle() == PlayerStyle.INLINE_IN_FEED) {
                return;
            }
        }

        MediaSessionUpdater provider = flagProvider;
        long playbackPosition = event.positionMillis;

        SessionFlagBuilder marshaller = provider.flagBuilder;
        // The position update always runs. The duration is added below only when primary flag
        // 45679445 is true and videoStarted is set.
        int flags = marshaller.updatePosition(playbackPosition);

        ConfigFlags primaryFlags = config.primaryFlags;
        if (primaryFlags.offset + 179 >= 0) {
            boolean primaryEnabled = snapshot.enabled;
        }
        boolean primaryEnabled = snapshot.enabled;
        ClientConfig primaryConfig = primaryFlags.config;
        if (primaryConfig != null) {
            ExperimentFlagsProto experimentFlags = primaryConfig.getProto().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentFlagsProto.DEFAULT_INSTANCE;
            }
            ExperimentFlagValue durationFlag = (ExperimentFlagValue) experimentFlags.flagValues.get(45679445L);
            if (durationFlag != null && durationFlag.valueCase == 1 && (Boolean) durationFlag.value && videoStarted) {
                flags |= marshaller.updateDuration(event.durationMillis);
            }
        }

        // Position and duration changes leave in one dispatch.
        if (flags != 0) {
            eventDispatcher.dispatch(flags);
        }
    }

    @Override
    public final void onResultH(YouTubePlayerStateEvent event) {
        // Player-state events that arrive before playback has loaded are dropped, not queued.
        if (playbackLoaded) {
            MediaSessionUpdater provider = flagProvider;
            int flags = provider.flagBuilder.updatePlayerState(event.state);
            if (flags != 0) {
                // Whatever bits updatePlayerState returns, a nonzero result dispatches the single
                // mask 1.
                this.eventDispatcher.dispatch(1);
            }
        }
    }

    @Override
    public final void onItem(PlayerEventBus eventBus, PlaybackEventRelay listener) {
        // Flag 45673165 in the primary config picks the delivery path. With no config, no flag
        // value, or a false value, the listener is registered on the event bus instead.
        ConfigFlags primaryFlags = playerContext.primaryFlags;
        if (primaryFlags.offset + 166 >= 0) {
            boolean enabled = FlagRegistry.SNAPSHOT.enabled;
        }
        boolean enabled = FlagRegistry.SNAPSHOT.enabled;
        ClientConfig config = primaryFlags.config;
        if (config != null) {
            ExperimentFlagsProto experimentFlags = config.getProto().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = ExperimentFlagsProto.DEFAULT_INSTANCE;
            }
            ExperimentFlagValue flagValue = (ExperimentFlagValue) experimentFlags.flagValues.get(45673165L);
            // With this flag on, the listener subscribes to each stream instead of the event bus.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                PlayerEventStreams streams = this.streams;
                // The same error consumer and completion action serve every observer created
                // below.
                ValueConsumer errorConsumer = bvnb.e;
                Action5 emptyAction = bvnb.c;

                EventStream formatStreamChanges = streams.formatStreamChanges;
                // EventStream sources are wrapped in a StreamAdapter and subscribed with a
                // SubscriberAdapter around a CallbackObserver. Observable2 sources get a bwhv
                // observer through subscribeObserver.
                StreamAdapter formatAdapter = new StreamAdapter(formatStreamChanges);
                Scheduler3 formatAssemblyHook = ErrorReporter6.assemblyHook;
                ValueConsumer formatConsumer =
                        event -> listener.handleFormatStreamChangeEvent((FormatStreamChangeEvent) event);
                CallbackObserver formatObserver = new CallbackObserver(formatConsumer, errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    formatAdapter.source.subscribeSubscriber(new SubscriberAdapter(formatObserver));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }

                Observable2 stream = this.sequencerStageStream;
                ValueConsumer stageConsumer =
                        event -> listener.handleSequencerStageEvent((SequencerStageEvent) event);
                bwhv stageObserver = new bwhv(stageConsumer, errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    stream.subscribeObserver(stageObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }

                Observable2 seqState = this.sequencerStateStream;
                ValueConsumer stateConsumer =
                        event -> listener.handleSequencerHasPreviousNextEvent((SequencerHasPreviousNextEvent) event);
                bwhv stateObserver = new bwhv(stateConsumer, errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    seqState.subscribeObserver(stateObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }

                EventStream videoTimes = streams.videoTimes;
                StreamAdapter timeAdapter = new StreamAdapter(videoTimes);
                Scheduler3 timeAssemblyHook = ErrorReporter6.assemblyHook;
                ValueConsumer timeConsumer = event -> listener.handleVideoTimeEvent((VideoTimeEvent) event);
                // Time events pass through a TracedTimeConsumer, with the label as given, before
                // reaching the listener.
                TracedTimeConsumer tracedTimeConsumer = new TracedTimeConsumer(timeConsumer, "PCUTAI");
                CallbackObserver timeObserver = new CallbackObserver(tracedTimeConsumer, errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    timeAdapter.source.subscribeSubscriber(new SubscriberAdapter(timeObserver));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }

                EventStream playbackRateChanges = streams.playbackRateChanges;
                StreamAdapter rateAdapter = new StreamAdapter(playbackRateChanges);
                Scheduler3 rateAssemblyHook = ErrorReporter6.assemblyHook;
                ValueConsumer rateConsumer =
                        event -> listener.handlePlaybackRateChangedEvent((PlaybackRateChangedEvent) event);
                CallbackObserver rateObserver = new CallbackObserver(rateConsumer, errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    rateAdapter.source.subscribeSubscriber(new SubscriberAdapter(rateObserver));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }

                Observable2 playbackErr = this.playbackErrorStream;
                ValueConsumer errorEventConsumer =
                        event -> listener.handlePlaybackServiceException((CaptionEvent) event);
                bwhv errorObserver = new bwhv(errorEventConsumer, errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    playbackErr.subscribeObserver(errorObserver);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }

                EventStream playerStateChanges = streams.playerStateChanges;
                StreamAdapter playerStateAdapter = new StreamAdapter(playerStateChanges);
                Scheduler3 playerStateAssemblyHook = ErrorReporter6.assemblyHook;
                ValueConsumer playerStateConsumer =
                        event -> listener.handleYouTubePlayerStateEvent((YouTubePlayerStateEvent) event);
                CallbackObserver playerStateObserver = new CallbackObserver(playerStateConsumer, errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    playerStateAdapter.source.subscribeSubscriber(new SubscriberAdapter(playerStateObserver));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }

                EventStream videoStages = streams.videoStages;
                StreamAdapter videoStageAdapter = new StreamAdapter(videoStages);
                Scheduler3 videoStageAssemblyHook = ErrorReporter6.assemblyHook;
                ValueConsumer videoStageConsumer = event -> listener.handleVideoStageEvent((VideoStageEvent) event);
                // Video stage events are wrapped in a TracedStageConsumer with the same label as
                // the time events.
                TracedStageConsumer tracedStageConsumer = new TracedStageConsumer(videoStageConsumer, "PCUTAI");
                CallbackObserver videoStageObserver = new CallbackObserver(tracedStageConsumer, errorConsumer, emptyAction);
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                    videoStageAdapter.source.subscribeSubscriber(new SubscriberAdapter(videoStageObserver));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
            } else {
                eventBus.register(listener, listener.getClass(), PlayerEventBus.DEFAULT_OPTIONS);
            }
        } else {
            eventBus.register(listener, listener.getClass(), PlayerEventBus.DEFAULT_OPTIONS);
        }

        // Setting events are subscribed on both paths, through a forwarder that wraps the same
        // listener.
        EventStream settingEvents = this.settings.settingEvents;
        PlaybackSettingResultForwarder forwarder = new PlaybackSettingResultForwarder(listener);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 emptyAction = bvnb.c;
        CallbackObserver settingsObserver = new CallbackObserver(forwarder, errorConsumer, emptyAction);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            settingEvents.subscribeObserver(settingsObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    @Override
    public final void onBitmaps(Bitmap bitmap, Bitmap bitmap2) {
        // Both bitmaps are compared together, and the combined mask goes through the normal
        // dispatch.
        int flags = flagProvider.flagBuilder.updateArtwork(bitmap, bitmap2);
        if (flags != 0) {
            this.eventDispatcher.dispatch(flags);
        }
    }

    @Override
    public final void onMessage(CharSequence charSequence) {
        SessionFlagBuilder marshaller = flagProvider.flagBuilder;
        int flags = marshaller.updateMessage(charSequence);
        if (flags != 0) {
            // This handler and the next three send only on the secondary channel, bypassing
            // dispatch. The mode is resolved first, and then the mask is ORed into both tracker
            // fields before emit.
            DispatchChannel channel = eventDispatcher.secondary;
            // Mode 1 without a subscription, 3 once it is disposed, 2 otherwise.
            int mode = channel.tracker.resolveMode(flags, channel.subscription == null ? 1 : ((AtomicSubscription) channel.subscription).get() == SubscriptionState.DISPOSED ? 3 : 2, channel.batching);
            // The tracker fields accumulate with OR, so earlier bits stay set until something
            // zeroes them, as the stage reset does.
            channel.tracker.pendingFlags |= flags;
            channel.tracker.changedFlags |= flags;
            channel.emit(mode, flags);
        }
    }

    @Override
    public final void onPair(Bitmap bitmap, Bitmap bitmap2) {
        SessionFlagBuilder marshaller = flagProvider.flagBuilder;
        // Same secondary-only path as onMessage, with the mask coming from the thumbnail
        // comparison.
        int flags = marshaller.updateThumbnails(bitmap, bitmap2);
        if (flags != 0) {
            DispatchChannel channel = eventDispatcher.secondary;
            int mode = channel.tracker.resolveMode(flags, channel.subscription == null ? 1 : ((AtomicSubscription) channel.subscription).get() == SubscriptionState.DISPOSED ? 3 : 2, channel.batching);
            channel.tracker.pendingFlags |= flags;
            channel.tracker.changedFlags |= flags;
            channel.emit(mode, flags);
        }
    }

    @Override
    public final void onItems(VideoData thumb) {
        SessionFlagBuilder marshaller = flagProvider.flagBuilder;
        // Same secondary-only path, with the mask coming from the video data update.
        int flags = marshaller.updateVideoData(thumb);
        if (flags != 0) {
            DispatchChannel channel = eventDispatcher.secondary;
            int mode = channel.tracker.resolveMode(flags, channel.subscription == null ? 1 : ((AtomicSubscription) channel.subscription).get() == SubscriptionState.DISPOSED ? 3 : 2, channel.batching);
            channel.tracker.pendingFlags |= flags;
            channel.tracker.changedFlags |= flags;
            channel.emit(mode, flags);
        }
    }

    @Override
    public final void onTitle(CharSequence charSequence) {
        SessionFlagBuilder marshaller = flagProvider.flagBuilder;
        // Same secondary-only path, with the mask coming from the alternate title.
        int flags = marshaller.updateAlternateTitle(charSequence);
        if (flags != 0) {
            DispatchChannel channel = eventDispatcher.secondary;
            int mode = channel.tracker.resolveMode(flags, channel.subscription == null ? 1 : ((AtomicSubscription) channel.subscription).get() == SubscriptionState.DISPOSED ? 3 : 2, channel.batching);
            channel.tracker.pendingFlags |= flags;
            channel.tracker.changedFlags |= flags;
            channel.emit(mode, flags);
        }
    }

    @Override
    public final void onFooter(NextOverride footer) {
        // The override is stored both here and in playerState before the recompute, so the two
        // agree. A null footer removes the override, and the sequencer's hasNext applies again.
        this.sequenceFlags = footer;
        playerState.sequenceFlags = footer;
        int flags = computeVisibilityFlags();
        if (flags != 0) {
            eventDispatcher.dispatch(flags);
        }
    }

    @Override
    public final void onHeader(PreviousOverride header) {
        // Same as onFooter for the previous button: a null header restores the sequencer's
        // hasPrevious.
        this.videoFlags = header;
        playerState.videoFlags = header;
        int flags = this.computeVisibilityFlags();
        if (flags != 0) {
            eventDispatcher.dispatch(flags);
        }
    }

    @Override
    public final void onReset() {
        // Feeds the fixed state 8 to the builder and, on any change, dispatches mask 1, as
        // onResultH does.
        if (flagProvider.flagBuilder.updatePlayerState(8) != 0) {
            eventDispatcher.dispatch(1);
        }
    }
}
