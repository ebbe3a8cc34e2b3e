/*
 * Places one timed cue on the current video's timeline and marks the task complete when playback
 * enters it. startObserving subscribes to video stage events, transformed according to a player
 * flag and then buffered, and keeps the subscription in the shared bag. It also schedules right
 * away when the current player has already ended. scheduleAutoAdvance creates the cue and
 * remembers the playback context whose timeline received it. onStateChanged disposes the
 * subscription and removes the cue from that same timeline.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class AutoAdvanceController extends DependencyTask implements Bindable {
    /**
     * offsetSeconds sets where the cue starts: zero or more counts from the start of the video,
     * and a negative value counts from its end.
     */
    private final SeekConfig delayConfig;
    private final BindTarget eventSource;
    private final PlaybackEnvironment context;
    /**
     * Holds the stage-event subscription added by startObserving; onStateChanged disposes it.
     */
    private final DisposableBag disposables = new DisposableBag(0);
    /**
     * Nothing here resets this field once it is set, so scheduleAutoAdvance adds at most one cue
     * per controller.
     */
    private AutoAdvanceSegment timer;
    /**
     * Set by scheduleAutoAdvance even when no cue ends up created; onStateChanged uses it to find
     * the timeline the cue was added to.
     */
    private PlaybackContext player;

    public AutoAdvanceController(PlaybackEnvironment context, BindTarget eventSource, SeekConfig delayConfig) {
        this.context = context;
        this.eventSource = eventSource;
        this.delayConfig = delayConfig;
    }

    @Override
    public final Disposable[] bind(BindTarget eventSources) {
        throw null;
    }

    @Override
    public final void onStateChanged() {
        // The subscription is cancelled first, before the cue is looked up for removal.
        this.disposables.dispose();
        PlaybackContext context = this.player;
        CueRangeCollection timeline;
        // There is nothing to remove unless both a cue and its context were recorded.
        if (context == null || this.timer == null) {
            return;
        } else {
            timeline = context.getTimeline();
        }
        if (timeline != null) {
            timeline.remove(this.timer);
        }
    }

    public final void startObserving() {
        Disposable[] disposableArray = new Disposable[1];
        AppComponent component = (AppComponent) this.eventSource;
        // Settings are read once, through the delegate of the singleton player settings provider,
        // which must already be bound.
        Observable2 videoStageStream = ((VideoStageEvents) component.videoStageEventsProvider.get()).stream;
        InjectProvider settingsSource = ((DelegatingProvider) component.singletonComponent.playerSettingsProvider).delegate;
        if (settingsSource == null) {
            throw new IllegalStateException();
        }
        PlayerSettings settings = (PlayerSettings) settingsSource.get();
        PlaybackContext noContext = null;
        PlayerFlags flags;
        // With no settings or no config, flags stay null; a config without playerFlags falls back
        // to the default flags.
        if (settings != null && settings.getConfig() != null) {
            flags = settings.getConfig().playerFlags;
            if (flags == null) {
                flags = PlayerFlags.DEFAULT_VALUE;
            }
        } else {
            flags = null;
        }
        bvjy backPressureStrategy;
        // If bit 0x4000000 is clear, or there are no flags, the stream passes through unchanged;
        // if it is set, ModeTransformer gets the flags' mode value.
        if (((flags != null ? flags.bits : 0L) & 0x4000000L) == 0L) {
            backPressureStrategy = new IdentityTransformer();
        } else {
            PlayerFlags flags2;
            if (settings != null && settings.getConfig() != null) {
                flags2 = settings.getConfig().playerFlags;
                if (flags2 == null) {
                    flags2 = PlayerFlags.DEFAULT_VALUE;
                }
            } else {
                flags2 = null;
            }
            int bufferSize = flags2 != null ? flags2.mode : 0;
            backPressureStrategy = new ModeTransformer(bufferSize);
        }
        ObservableSource2 backPressureStream = backPressureStrategy.a(videoStageStream);
        // A result that is not already an Observable2 is wrapped so that the cast below succeeds.
        if (backPressureStream instanceof Observable2) {
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        } else {
            backPressureStream.getClass();
            ObservableWrapper wrapper = new ObservableWrapper(backPressureStream);
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            backPressureStream = wrapper;
        }
        // BufferTransformer(1) is applied last, on top of whichever transformer the flag chose.
        ObservableSource2 finalStream = new BufferTransformer(1).a((Observable2) backPressureStream);
        Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
        // Each stage event goes to PlaybackStateConsumer2, which calls scheduleAutoAdvance; errors
        // go to ErrorRethrowerFour.
        ValueConsumer playbackHandler = new PlaybackStateConsumer2(this);
        ConnectionEventSource onSubscribe = new ConnectionEventSource(playbackHandler, "PPPC");
        ValueConsumer onError = new ErrorRethrowerFour();
        Action5 onComplete = bvnb.c;
        bwhv playbackObserver = new bwhv(onSubscribe, onError, onComplete);
        // A NullPointerException propagates as it is; other non-fatal throwables are reported and
        // rethrown as a NullPointerException that carries the original as its cause.
        try {
            bvlt subscribeHook = ErrorReporter6.onScheduleDefault;
            ((Observable2) finalStream).subscribe(playbackObserver);
        } catch (NullPointerException th1) {
            throw th1;
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            ErrorReporter6.onError(th2);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th2);
            throw nullPointerException;
        }
        // The observer is kept in the bag so that onStateChanged can dispose it later.
        DisposableBag disposables = this.disposables;
        disposableArray[0] = playbackObserver;
        disposables.addAll(disposableArray);
        PlayerCoordinator manager = this.context.playerCoordinator;
        PlayerController3 player = manager.currentPlayer;
        // Covers observing that starts after the current player has already ended: the cue is
        // scheduled immediately from that player's video data.
        if (player != null && player.isEnded()) {
            PlayerController3 player2 = manager.currentPlayer;
            if ((player2 == null ? null : player2.getVideoData()) != null) {
                PlayerController3 player3 = manager.currentPlayer;
                scheduleAutoAdvance(player3 != null ? player3.getVideoData() : noContext);
            }
        }
    }

    /**
     * Does nothing once a cue exists; otherwise it records the context and adds a cue when a
     * timeline and a positive duration are available.
     */
    public final void scheduleAutoAdvance(PlaybackContext playerContext) {
        CueRangeCollection timeline;
        if (this.timer == null) {
            this.player = playerContext;
            if (playerContext == null) {
                timeline = null;
            } else {
                timeline = playerContext.getTimeline();
            }
            if (timeline != null) {
                long duration;
                // The duration comes from the coordinator's current player, not from the passed
                // context; with no player or no video data it is 0 and no cue is created.
                PlayerController3 player = this.context.playerCoordinator.currentPlayer;
                PlaybackContext videoData;
                if (player == null) {
                    videoData = null;
                } else {
                    videoData = player.getVideoData();
                }
                if (videoData != null) {
                    duration = videoData.getDurationMillis();
                } else {
                    duration = 0L;
                }
                if (duration > 0L) {
                    // A negative offset counts back from the end of the video.
                    long offset;
                    // For example, with a 60000 ms video, offsetSeconds 10 gives 10000; 90 is
                    // clamped to 60000; -15 gives 45000; -90 is clamped to 0.
                    if (this.delayConfig.offsetSeconds >= 0) {
                        TimeUnit u = TimeUnit.MILLISECONDS;
                        SeekConfig offsetConfig = this.delayConfig;
                        offset = u.convert((long) offsetConfig.offsetSeconds, TimeUnit.SECONDS);
                        offset = Math.min(offset, duration);
                    } else {
                        TimeUnit u = TimeUnit.MILLISECONDS;
                        SeekConfig offsetConfig = this.delayConfig;
                        offset = u.convert((long) offsetConfig.offsetSeconds, TimeUnit.SECONDS) + duration;
                        offset = Math.max(offset, 0L);
                    }
                    // The cue runs from the computed offset to the end of the video, in
                    // milliseconds.
                    this.timer = new AutoAdvanceSegment(this, offset, duration);
                    timeline.add(this.timer);
                }
            }
        }
    }
}
