/*
 * Wires a session's event streams to playback handlers and returns ten Disposables covering
 * everything it subscribed or registered. Seven feeds share one pipeline: a transformer chosen
 * from the player config, wrapping into Observable2 when the transformer returns another kind of
 * StreamSource, a BufferTransformer, then a bwhv observer built from a handler, a fresh
 * ErrorPropagator and the shared bvnb.c action. Handlers are given this factory and reach the
 * InterstitialController through playbackController. Session events go through concatMap instead,
 * and the last observer watches a merge of media-id and page-lookup streams reduced to caption
 * events.
 */
package unnamed;

import java.util.Objects;

/**
 * The only state is the controller, so each call to bindSubscriptions builds a new set of
 * observers and hands all of them back without keeping any reference here.
 */
public final class PlaybackSubscriptionFactory implements SubscriptionBinder {

    /**
     * Shared with the handlers built below: PartialPlaybackEndHandler reports states to it, and
     * PlaybackSessionLookup reads its adConfig to decide whether to look pages up.
     */
    final InterstitialController playbackController;

    public PlaybackSubscriptionFactory(InterstitialController controller) {
        this.playbackController = controller;
    }

    @Override
    public final Disposable[] bindSubscriptions(SessionComponents components) {
        Observable2 primaryFeed = components.getSources().primaryFeed;

        // Bit 0x2000 of the player flags selects the mode transformer instead of the identity one.
        ConfigSource snapshot = components.getConfigSnapshot();
        PlayerConfig playerConfig;
        // A missing snapshot or config leaves playerConfig null. That reads as flags 0 below and
        // so picks the identity transformer. A config without a playerConfig uses
        // PlayerConfig.DEFAULT_INSTANCE.
        if (snapshot != null && snapshot.getConfig() != null) {
            playerConfig = snapshot.getConfig().playerConfig;
            if (playerConfig == null) {
                playerConfig = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig = null;
        }
        // Used only as the fallback flag value in the secondary feed's test; every other feed uses
        // the literal 0L, so the results are identical.
        long defaultFlags = 0L;
        StreamTransformer primaryTransformer;
        // Example: flags 0x2001 masked with 0x2000 give 0x2000, so ModeTransformer is chosen;
        // flags 0x1FFF give 0 after masking, so the identity transformer is used.
        if (((playerConfig != null ? playerConfig.flags : 0L) & 0x2000L) == 0L) {
            primaryTransformer = new IdentityTransformer();
        } else {
            // The config is resolved a second time with the same null and default rules rather
            // than reusing playerConfig.
            PlayerConfig modeConfig;
            if (snapshot != null && snapshot.getConfig() != null) {
                modeConfig = snapshot.getConfig().playerConfig;
                if (modeConfig == null) {
                    modeConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                modeConfig = null;
            }
            // Mode falls back to 0 only when there is no config at all; a config without
            // playerConfig supplies DEFAULT_INSTANCE's mode.
            int mode = modeConfig != null ? modeConfig.mode : 0;
            primaryTransformer = new ModeTransformer(mode);
        }
        StreamSource primarySource = primaryTransformer.apply(primaryFeed);
        // A transformer may return a StreamSource that is not an Observable2; such results are
        // wrapped in ObservableWrapper so the cast to Observable2 before buffering cannot fail.
        if (primarySource instanceof Observable2) {
            Scheduler3 scheduler1 = ErrorReporter6.scheduler;
        } else {
            // A null transformer result fails here with NullPointerException instead of being
            // wrapped.
            Objects.requireNonNull(primarySource);
            ObservableWrapper wrapper = new ObservableWrapper(primarySource);
            Scheduler3 scheduler1 = ErrorReporter6.scheduler;
            primarySource = wrapper;
        }
        // The buffered primary stream may be replaced below by a filtered one, so the observer
        // subscribes to whichever stream results.
        bygr primaryStream = new BufferTransformer(1).a((Observable2) primarySource);
        Scheduler3 scheduler2 = ErrorReporter6.scheduler;

        // The partial-playback flag is read from the network FlagValues, not from the config
        // snapshot that chose the transformer.
        FlagValues flagValues = components.getFlags().network;
        if (flagValues.endOffset + 19 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        boolean ready = FlagRegistry.state.ready;
        ConfigSource flagSnapshot = flagValues.snapshot;
        long partialPlaybackFlags;
        if (flagSnapshot != null) {
            ExperimentConfig experiments = flagSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // The flag is read only from a present snapshot; a missing snapshot or a missing flag
            // leaves partialPlaybackFlags at 0.
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45624289L);
            if (flag == null) {
                flag = null;
            }
            // Only a long-typed flag (valueCase 2) counts here; a flag stored with the boolean
            // case read by PlaybackSessionLookup also yields 0.
            if (flag != null && flag.valueCase == 2) {
                partialPlaybackFlags = (Long) flag.value;
            } else {
                partialPlaybackFlags = 0L;
            }
        } else {
            partialPlaybackFlags = 0L;
        }
        // Bit 0 enables the extra filter: a value of 3 (binary 11) filters, 2 (binary 10) does
        // not.
        if ((partialPlaybackFlags & 1L) != 0L) {
            PartialDownloadEndPredicate predicate = new PartialDownloadEndPredicate();
            // SequenceBuffer applies PartialDownloadEndPredicate on top of the buffered stream,
            // and that result becomes the stream the primary observer subscribes to.
            SequenceBuffer filteredStream = new SequenceBuffer((Observable2) primaryStream, predicate);
            Scheduler3 scheduler3 = ErrorReporter6.scheduler;
            primaryStream = filteredStream;
        }
        PartialPlaybackEndHandler endHandler = new PartialPlaybackEndHandler(this);
        // PartialPlaybackEndHandler is wrapped in a consumer tagged COP2; the secondary and
        // tertiary consumers use the tag COP.
        PlaybackEndEventConsumer endConsumer = new PlaybackEndEventConsumer(endHandler, "COP2");
        ErrorPropagator endErrors = new ErrorPropagator();
        // The same bvnb.c action is passed as the third argument to every bwhv built in this
        // method.
        Action2 emptyAction = bvnb.c;
        bwhv primaryObserver = new bwhv(endConsumer, endErrors, emptyAction);
        // A NullPointerException from subscribe passes through unchanged. Any other Throwable goes
        // through Exceptions.throwIfFatal, is reported to ErrorReporter6.onError, and is then
        // rethrown as a NullPointerException carrying the original as its cause, so a failed
        // subscription leaves bindSubscriptions without returning the array.
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            ((Observable2) primaryStream).subscribe(primaryObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }

        // The controller registers itself in its own listener set after the primary observer is
        // subscribed; the returned Disposable is kept for index 8.
        InterstitialController controller = this.playbackController;
        Disposable registration = controller.listeners.create(controller);

        Disposable[] disposables = new Disposable[10];

        // The secondary feed takes the primary feed's transformer and buffer steps but never gets
        // the partial-playback filter, and its handler is wrapped in a consumer tagged COP.
        Observable2 secondaryFeed = components.getSources().secondaryFeed;
        ConfigSource snapshot2 = components.getConfigSnapshot();
        PlayerConfig playerConfig2;
        if (snapshot2 != null && snapshot2.getConfig() != null) {
            playerConfig2 = snapshot2.getConfig().playerConfig;
            if (playerConfig2 == null) {
                playerConfig2 = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig2 = null;
        }
        StreamTransformer secondaryTransformer;
        if (((playerConfig2 != null ? playerConfig2.flags : defaultFlags) & 0x2000L) == 0L) {
            secondaryTransformer = new IdentityTransformer();
        } else {
            PlayerConfig modeConfig;
            if (snapshot2 != null && snapshot2.getConfig() != null) {
                modeConfig = snapshot2.getConfig().playerConfig;
                if (modeConfig == null) {
                    modeConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                modeConfig = null;
            }
            int mode = modeConfig != null ? modeConfig.mode : 0;
            secondaryTransformer = new ModeTransformer(mode);
        }
        StreamSource secondarySource = secondaryTransformer.apply(secondaryFeed);
        if (secondarySource instanceof Observable2) {
            Scheduler3 scheduler4 = ErrorReporter6.scheduler;
        } else {
            Objects.requireNonNull(secondarySource);
            ObservableWrapper wrapper = new ObservableWrapper(secondarySource);
            Scheduler3 scheduler4 = ErrorReporter6.scheduler;
            secondarySource = wrapper;
        }
        bygr secondaryStream = new BufferTransformer(1).a((Observable2) secondarySource);
        Scheduler3 scheduler5 = ErrorReporter6.scheduler;
        PlaybackProgressHandler progressHandler = new PlaybackProgressHandler(this);
        ProgressEventConsumer progressConsumer = new ProgressEventConsumer(progressHandler, "COP");
        ErrorPropagator progressErrors = new ErrorPropagator();
        bwhv secondaryObserver = new bwhv(progressConsumer, progressErrors, emptyAction);
        // Same failure handling as the primary subscription.
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            ((Observable2) secondaryStream).subscribe(secondaryObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }
        // Slots 0 and 1 are filled only after both subscriptions succeed, secondary first.
        disposables[0] = secondaryObserver;
        disposables[1] = primaryObserver;

        // The tertiary feed follows the same steps, with TertiaryFeedHandler behind a COP-tagged
        // TertiaryEventConsumer.
        Observable2 tertiaryFeed = components.getSources().tertiaryFeed;
        ConfigSource snapshot3 = components.getConfigSnapshot();
        PlayerConfig playerConfig3;
        if (snapshot3 != null && snapshot3.getConfig() != null) {
            playerConfig3 = snapshot3.getConfig().playerConfig;
            if (playerConfig3 == null) {
                playerConfig3 = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig3 = null;
        }
        StreamTransformer tertiaryTransformer;
        if (((playerConfig3 != null ? playerConfig3.flags : 0L) & 0x2000L) == 0L) {
            tertiaryTransformer = new IdentityTransformer();
        } else {
            PlayerConfig modeConfig;
            if (snapshot3 != null && snapshot3.getConfig() != null) {
                modeConfig = snapshot3.getConfig().playerConfig;
                if (modeConfig == null) {
                    modeConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                modeConfig = null;
            }
            int mode = modeConfig != null ? modeConfig.mode : 0;
            tertiaryTransformer = new ModeTransformer(mode);
        }
        StreamSource tertiarySource = tertiaryTransformer.apply(tertiaryFeed);
        if (tertiarySource instanceof Observable2) {
            Scheduler3 scheduler6 = ErrorReporter6.scheduler;
        } else {
            Objects.requireNonNull(tertiarySource);
            ObservableWrapper wrapper = new ObservableWrapper(tertiarySource);
            Scheduler3 scheduler6 = ErrorReporter6.scheduler;
            tertiarySource = wrapper;
        }
        bygr tertiaryStream = new BufferTransformer(1).a((Observable2) tertiarySource);
        Scheduler3 scheduler7 = ErrorReporter6.scheduler;
        TertiaryFeedHandler tertiaryHandler = new TertiaryFeedHandler(this);
        TertiaryEventConsumer tertiaryConsumer = new TertiaryEventConsumer(tertiaryHandler, "COP");
        ErrorPropagator tertiaryErrors = new ErrorPropagator();
        bwhv tertiaryObserver = new bwhv(tertiaryConsumer, tertiaryErrors, emptyAction);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            ((Observable2) tertiaryStream).subscribe(tertiaryObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }
        disposables[2] = tertiaryObserver;

        // The fallback feed uses the same steps, but FallbackFeedHandler goes to bwhv directly
        // with no tagged consumer around it.
        Observable2 fallbackFeed = components.getSources().fallbackFeed;
        ConfigSource snapshot4 = components.getConfigSnapshot();
        PlayerConfig playerConfig4;
        if (snapshot4 != null && snapshot4.getConfig() != null) {
            playerConfig4 = snapshot4.getConfig().playerConfig;
            if (playerConfig4 == null) {
                playerConfig4 = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig4 = null;
        }
        StreamTransformer fallbackTransformer;
        if (((playerConfig4 != null ? playerConfig4.flags : 0L) & 0x2000L) == 0L) {
            fallbackTransformer = new IdentityTransformer();
        } else {
            PlayerConfig modeConfig;
            if (snapshot4 != null && snapshot4.getConfig() != null) {
                modeConfig = snapshot4.getConfig().playerConfig;
                if (modeConfig == null) {
                    modeConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                modeConfig = null;
            }
            int mode = modeConfig != null ? modeConfig.mode : 0;
            fallbackTransformer = new ModeTransformer(mode);
        }
        StreamSource fallbackSource = fallbackTransformer.apply(fallbackFeed);
        if (fallbackSource instanceof Observable2) {
            Scheduler3 scheduler8 = ErrorReporter6.scheduler;
        } else {
            Objects.requireNonNull(fallbackSource);
            ObservableWrapper wrapper = new ObservableWrapper(fallbackSource);
            Scheduler3 scheduler8 = ErrorReporter6.scheduler;
            fallbackSource = wrapper;
        }
        bygr fallbackStream = new BufferTransformer(1).a((Observable2) fallbackSource);
        Scheduler3 scheduler9 = ErrorReporter6.scheduler;
        FallbackFeedHandler fallbackHandler = new FallbackFeedHandler(this);
        ErrorPropagator fallbackErrors = new ErrorPropagator();
        bwhv fallbackObserver = new bwhv(fallbackHandler, fallbackErrors, emptyAction);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            ((Observable2) fallbackStream).subscribe(fallbackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }
        disposables[3] = fallbackObserver;

        // The event feed takes the same path, and PlaybackStatusHandler is also passed to bwhv
        // directly.
        Observable2 eventFeed = components.getSources().eventFeed;
        ConfigSource snapshot5 = components.getConfigSnapshot();
        PlayerConfig playerConfig5;
        if (snapshot5 != null && snapshot5.getConfig() != null) {
            playerConfig5 = snapshot5.getConfig().playerConfig;
            if (playerConfig5 == null) {
                playerConfig5 = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig5 = null;
        }
        StreamTransformer eventTransformer;
        if (((playerConfig5 != null ? playerConfig5.flags : 0L) & 0x2000L) == 0L) {
            eventTransformer = new IdentityTransformer();
        } else {
            PlayerConfig modeConfig;
            if (snapshot5 != null && snapshot5.getConfig() != null) {
                modeConfig = snapshot5.getConfig().playerConfig;
                if (modeConfig == null) {
                    modeConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                modeConfig = null;
            }
            int mode = modeConfig != null ? modeConfig.mode : 0;
            eventTransformer = new ModeTransformer(mode);
        }
        StreamSource eventSource = eventTransformer.apply(eventFeed);
        if (eventSource instanceof Observable2) {
            Scheduler3 scheduler10 = ErrorReporter6.scheduler;
        } else {
            Objects.requireNonNull(eventSource);
            ObservableWrapper wrapper = new ObservableWrapper(eventSource);
            Scheduler3 scheduler10 = ErrorReporter6.scheduler;
            eventSource = wrapper;
        }
        bygr eventStream = new BufferTransformer(1).a((Observable2) eventSource);
        Scheduler3 scheduler11 = ErrorReporter6.scheduler;
        PlaybackStatusHandler statusHandler = new PlaybackStatusHandler(this);
        ErrorPropagator statusErrors = new ErrorPropagator();
        bwhv eventObserver = new bwhv(statusHandler, statusErrors, emptyAction);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            ((Observable2) eventStream).subscribe(eventObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }
        disposables[4] = eventObserver;

        // The statistics source is an EventProcessor, so it is wrapped in ObservableFromSource
        // before the transformer; the other feeds enter the transformer as they are.
        EventProcessor statisticsSource = components.getStatistics().source;
        ObservableFromSource statisticsFeed = new ObservableFromSource(statisticsSource);
        Scheduler3 scheduler12 = ErrorReporter6.scheduler;
        ConfigSource snapshot6 = components.getConfigSnapshot();
        PlayerConfig playerConfig6;
        if (snapshot6 != null && snapshot6.getConfig() != null) {
            playerConfig6 = snapshot6.getConfig().playerConfig;
            if (playerConfig6 == null) {
                playerConfig6 = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig6 = null;
        }
        StreamTransformer statisticsTransformer;
        if (((playerConfig6 != null ? playerConfig6.flags : 0L) & 0x2000L) == 0L) {
            statisticsTransformer = new IdentityTransformer();
        } else {
            PlayerConfig modeConfig;
            if (snapshot6 != null && snapshot6.getConfig() != null) {
                modeConfig = snapshot6.getConfig().playerConfig;
                if (modeConfig == null) {
                    modeConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                modeConfig = null;
            }
            int mode = modeConfig != null ? modeConfig.mode : 0;
            statisticsTransformer = new ModeTransformer(mode);
        }
        StreamSource statisticsTransformed = statisticsTransformer.apply(statisticsFeed);
        if (statisticsTransformed instanceof Observable2) {
            Scheduler3 scheduler13 = ErrorReporter6.scheduler;
        } else {
            Objects.requireNonNull(statisticsTransformed);
            ObservableWrapper wrapper = new ObservableWrapper(statisticsTransformed);
            Scheduler3 scheduler13 = ErrorReporter6.scheduler;
            statisticsTransformed = wrapper;
        }
        // This is the only stream buffered with BufferTransformer(0); every other buffered stream
        // in this method uses 1.
        bygr statisticsStream = new BufferTransformer(0).a((Observable2) statisticsTransformed);
        Scheduler3 scheduler14 = ErrorReporter6.scheduler;
        // FullscreenStateHandler consumes the statistics stream directly, with its own
        // ErrorPropagator.
        FullscreenStateHandler fullscreenStateHandler = new FullscreenStateHandler(this);
        ErrorPropagator fullscreenErrors = new ErrorPropagator();
        bwhv statisticsObserver = new bwhv(fullscreenStateHandler, fullscreenErrors, emptyAction);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            ((Observable2) statisticsStream).subscribe(statisticsObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }
        disposables[5] = statisticsObserver;

        // Playback events come from getPlaybackEvents rather than getSources, but take the same
        // transformer, wrapping and buffer steps before PlaybackFlagHandler.
        Observable2 playbackEvents = components.getPlaybackEvents();
        ConfigSource snapshot7 = components.getConfigSnapshot();
        PlayerConfig playerConfig7;
        if (snapshot7 != null && snapshot7.getConfig() != null) {
            playerConfig7 = snapshot7.getConfig().playerConfig;
            if (playerConfig7 == null) {
                playerConfig7 = PlayerConfig.DEFAULT_INSTANCE;
            }
        } else {
            playerConfig7 = null;
        }
        StreamTransformer playbackTransformer;
        if (((playerConfig7 != null ? playerConfig7.flags : 0L) & 0x2000L) == 0L) {
            playbackTransformer = new IdentityTransformer();
        } else {
            PlayerConfig modeConfig;
            if (snapshot7 != null && snapshot7.getConfig() != null) {
                modeConfig = snapshot7.getConfig().playerConfig;
                if (modeConfig == null) {
                    modeConfig = PlayerConfig.DEFAULT_INSTANCE;
                }
            } else {
                modeConfig = null;
            }
            int mode = modeConfig != null ? modeConfig.mode : 0;
            playbackTransformer = new ModeTransformer(mode);
        }
        StreamSource playbackSource = playbackTransformer.apply(playbackEvents);
        if (playbackSource instanceof Observable2) {
            Scheduler3 scheduler15 = ErrorReporter6.scheduler;
        } else {
            Objects.requireNonNull(playbackSource);
            ObservableWrapper wrapper = new ObservableWrapper(playbackSource);
            Scheduler3 scheduler15 = ErrorReporter6.scheduler;
            playbackSource = wrapper;
        }
        bygr playbackStream = new BufferTransformer(1).a((Observable2) playbackSource);
        Scheduler3 scheduler16 = ErrorReporter6.scheduler;
        PlaybackFlagHandler flagHandler = new PlaybackFlagHandler(this);
        ErrorPropagator flagErrors = new ErrorPropagator();
        bwhv playbackObserver = new bwhv(flagHandler, flagErrors, emptyAction);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            ((Observable2) playbackStream).subscribe(playbackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }
        disposables[6] = playbackObserver;

        // Session events skip the config-chosen transformer and the buffer: each
        // SingleVideoChangedEvent is mapped by SessionStateMapper to its video's session, and the
        // mapped results are concatenated with Observable2.BUFFER_SIZE.
        Observable2 sessionEvents = components.getSessionEvents();
        SessionStateMapper sessionMapper = new SessionStateMapper();
        // The same bufferSize is reused for the concatMap and flatMap calls in the caption
        // pipeline below.
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 sessionStream = sessionEvents.concatMap(sessionMapper, bufferSize);
        SubscriptionStateConsumer stateConsumer = new SubscriptionStateConsumer(this);
        // Unlike the other observers, errors here go to bvnb.e rather
        // than to a new ErrorPropagator.
        ValueConsumer missingErrorHandler = bvnb.e;
        bwhv stateObserver = new bwhv(stateConsumer, missingErrorHandler, emptyAction);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            sessionStream.subscribe(stateObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }
        // Index 7 is the session-state observer; index 8 stores the listener registration made
        // after the primary subscription.
        disposables[7] = stateObserver;
        disposables[8] = registration;

        // Media ids of the current pages and looked-up pages are merged, then mapped back to caption events.
        Observable2 metaFeed = components.getSources().metaFeed;
        // Through FlatMapWithResponse, MediaIdExtractor turns each PlaybackPage reaching it into
        // its media id.
        MediaIdExtractor mediaIdExtractor = new MediaIdExtractor();
        // bvnb.a serves both as the mapper over the meta feed and as the selector when the two
        // caption sources are merged below.
        Scheduler3 identity = bvnb.a;
        Observable2 metaStream = new MappedObservable2(metaFeed, identity);
        Scheduler3 scheduler17 = ErrorReporter6.scheduler;
        // concatMap handles meta values one after another with prefetch bufferSize.
        Observable2 mediaIdStream = metaStream.concatMap(new FlatMapWithResponse(mediaIdExtractor), bufferSize);
        Observable2 pageStream = components.getPageStream();
        // Each page-stream value goes through PlaybackSessionLookup, which emits a Pair of an
        // optional cached PlaybackPage and the CaptionEvent.
        PlaybackSessionLookup sessionLookup = new PlaybackSessionLookup(this, components);
        FlatMapFlowable lookupStream = new FlatMapFlowable(pageStream, sessionLookup);
        Scheduler3 scheduler18 = ErrorReporter6.scheduler;
        // A null media-id stream fails here before it goes into the source array.
        Objects.requireNonNull(mediaIdStream);
        StreamSource[] sources = {mediaIdStream, lookupStream};
        Observable2 sourceArray = new ArrayStream(sources);
        Scheduler3 scheduler19 = ErrorReporter6.scheduler;
        // The 2 passed to flatMap equals the number of sources in the array, the media-id stream
        // and the lookup stream.
        Observable2 merged = sourceArray.flatMap(identity, 2, bufferSize);
        PairSecondExtractor secondExtractor = new PairSecondExtractor();
        // Every merged value must be a Pair whose second element is a CaptionEvent, or the cast in
        // PairSecondExtractor throws; any looked-up page is dropped at this step.
        MappedObservable2 captionStream = new MappedObservable2(merged, secondExtractor);
        Scheduler3 scheduler20 = ErrorReporter6.scheduler;
        bygr bufferedCaptions = new BufferTransformer(1).a(captionStream);
        Scheduler3 scheduler21 = ErrorReporter6.scheduler;
        // SequenceErrorHandler receives the buffered caption events, and errors go to a separate
        // ErrorPropagator.
        SequenceErrorHandler errorHandler = new SequenceErrorHandler(this);
        ErrorPropagator captionErrors = new ErrorPropagator();
        bwhv captionObserver = new bwhv(errorHandler, captionErrors, emptyAction);
        try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            ((Observable2) bufferedCaptions).subscribe(captionObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrappedError = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrappedError.initCause(e);
            throw wrappedError;
        }
        disposables[9] = captionObserver;
        // All ten slots now hold a subscription or the registration, in the layout fixed at the
        // start of this method.
        return disposables;
    }
}
