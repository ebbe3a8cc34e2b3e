/*
 * Keeps a stalled flag and drives a ThrottledScheduler through PlaybackResumeConsumer. When
 * experiment flag 45363623 is boolean true at construction, it subscribes to the fallback event
 * stream and calls subscribeToPlayback for each SingleVideoChangedEvent. Each such call pauses the
 * scheduler, sets stalled and drops the previous subscription. It then subscribes to four Boolean
 * sources from the new video: stage changes, seeks and playback ends each yield true, and player
 * responses yield the timing checks from PlaybackStallObservable. stalled is shared with
 * PlaybackResumeConsumer, which clears it on a true value.
 */
package unnamed;

import javax.inject.Provider;

final class PlaybackStallMonitor {
    /**
     * Set by subscribeToPlayback and cleared by PlaybackResumeConsumer on a true value. While it
     * is set, a false value does not pause the scheduler again.
     */
    public boolean stalled;
    /**
     * Resolved on every use rather than once, and expected to yield a ThrottledScheduler.
     */
    final Provider playerProvider;
    public final Observable2 eventStream;
    /**
     * The player-response stream is observed on this scheduler before its timing checks are merged
     * in.
     */
    private final Scheduler2 scheduler;
    public final AppComponents playbackState;
    /**
     * Holds the subscription for the current video; cleared on each video change.
     */
    private final DisposableBag subscriptions;

    public PlaybackStallMonitor(Provider playerProvider, Observable2 eventStream, Scheduler2 scheduler, AppComponents playbackState, Observable2 fallbackEventStream) {
        this.playerProvider = playerProvider;
        this.eventStream = eventStream;
        this.scheduler = scheduler;
        this.playbackState = playbackState;
        this.subscriptions = new DisposableBag(0);

        FlagValues flagValues = playbackState.storage;
        if (flagValues.startOffset + 10 >= 0) {
            boolean val = FlagRegistry.state.enabled;
        }
        boolean stateBypass = FlagRegistry.state.enabled;
        ConfigSource state = flagValues.snapshot;
        if (state != null) {
            ExperimentConfig config = state.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // With no config snapshot, or with the flag absent or not boolean true, no
            // subscription is made, so the constructor never triggers subscribeToPlayback.
            ExperimentFlag flag = (ExperimentFlag) config.flags.get(45363623L);
            if (flag != null) {
                if (flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                    // Re-subscribe to the player streams on every video change
                    ValueConsumer onNext = event -> subscribeToPlayback((SingleVideoChangedEvent) event);
                    ValueConsumer onError = bvnb.e;
                    Action5 onComplete = bvnb.c;

                    bwhv wrapped = new bwhv(onNext, onError, onComplete);

                    try {
                        SubscribeHook handler = ErrorReporter6.subscribeHook;
                        // Any error from subscribe other than a NullPointerException is reported
                        // through ErrorReporter6 and rethrown wrapped in a NullPointerException.
                        fallbackEventStream.subscribe(wrapped);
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
            }
        }
    }

    /**
     * Synchronized, so two video changes cannot interleave clearing and adding subscriptions in
     * the shared bag.
     */
    final synchronized void subscribeToPlayback(SingleVideoChangedEvent event) {
        ThrottledScheduler scheduler = (ThrottledScheduler) this.playerProvider.get();
        // Paused before the new streams exist; a later true value from them schedules the
        // PauseStateTask.
        scheduler.state.set(WorkerState.PAUSED);
        scheduler.activeCount.incrementAndGet();
        this.stalled = true;

        DisposableBag bag = this.subscriptions;
        // Drops the previous video's subscription, so only one video's streams feed the consumer.
        bag.clear();

        SingleVideo dataManager = event.video;
        Publisher2[] sources = new Publisher2[4];

        Observable2 liveState = dataManager.videoStageEvents();
        FlatMapFlowable liveObs = new FlatMapFlowable(liveState, new VideoStageTrueMapper());
        Scheduler3 liveHook = ErrorReporter6.assemblyHook;
        sources[0] = liveObs;

        Observable2 seekingState = dataManager.seekEvents();
        FlatMapFlowable seeking = new FlatMapFlowable(seekingState, new SeekTrueMapper());
        Scheduler3 seekingHook = ErrorReporter6.assemblyHook;
        sources[1] = seeking;

        StreamSource playbackSource = dataManager.playbackEndEvents();
        Observable2 playback;
        // StreamConvertible sources convert themselves; any other source is wrapped in a
        // SourceStream.
        if (playbackSource instanceof StreamConvertible) {
            playback = ((StreamConvertible) playbackSource).toStream();
        } else {
            SourceStream sourceStream = new SourceStream(playbackSource);
            Scheduler3 sourceHook = ErrorReporter6.assemblyHook;
            playback = sourceStream;
        }
        FlatMapFlowable playbackEnded = new FlatMapFlowable(playback, new PlaybackEndTrueMapper());
        Scheduler3 playbackHook = ErrorReporter6.assemblyHook;
        sources[2] = playbackEnded;

        Observable2 buffer = dataManager.playerResponseEvents();
        Scheduler2 observeScheduler = this.scheduler;
        int bufferSize = Observable2.BUFFER_SIZE;
        // getClass() serves as a null check on the scheduler before it is used.
        observeScheduler.getClass();
        Validation.verifyPositive(bufferSize, "bufferSize");
        Observable2 observed = new BufferedFlowable(buffer, observeScheduler, bufferSize);
        Scheduler3 bufferHook = ErrorReporter6.assemblyHook;
        // Each observed player response is mapped by PlaybackStallObservable to its own stream of
        // timing checks, and these are merged into the fourth source.
        sources[3] = observed.merge(new PlaybackStallObservable(this), bufferSize, bufferSize);

        Observable2 concatenated = new ObservableConcat(sources);
        Scheduler3 concatHook = ErrorReporter6.assemblyHook;
        Scheduler3 identity = bvnb.a;
        // The four sources are wrapped in an ObservableConcat and flattened with merge using a
        // concurrency argument of 4, one per source.
        Observable2 mergedState = concatenated.merge(identity, 4, bufferSize);

        Observable2 eventWrapper = new MappedObservable2(mergedState, identity);
        Scheduler3 wrapperHook = ErrorReporter6.assemblyHook;

        ValueConsumer onNext = new PlaybackResumeConsumer(this);
        // Any error on the combined stream is rethrown as RxRuntimeException by ErrorRethrower8.
        ValueConsumer onError = new ErrorRethrower8();
        Action5 onComplete = bvnb.c;

        bwhv wrapped = new bwhv(onNext, onError, onComplete);

        try {
            SubscribeHook handler = ErrorReporter6.subscribeHook;
            eventWrapper.subscribe(wrapped);
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException newExc = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            newExc.initCause(e);
            throw newExc;
        }

        // Added only after subscribe returns, so a failed subscribe leaves the cleared bag empty.
        bag.add(wrapped);
    }
}
