/*
 * Holds an ExoPlayer and the streams that drive it. subscribeToEvents subscribes one callback
 * observer to the state stream and one to the event stream, and keeps both in subscriptions.
 * release stops and releases the player and hands off the pending position disposable. seekTo
 * moves within the current media item, offset by the first window's position in its period.
 * release nulls player and pendingPosition, and each method that uses them skips that work while
 * they are null, so a second release does nothing more.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.Renderer;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExoPlayerController {
    /**
     * A single renderer, shared by every controller.
     */
    public static final Renderer[] RENDERERS = new Renderer[]{new NoOpRenderer()};
    public static final FixedTrackSelector TRACK_SELECTOR = new FixedTrackSelector();
    public static final Observable2 SCHEDULER;
    public final PlaybackCoordinator coordinator;
    public final AppContextHolder contextHolder;
    public final PlayerEventDispatcher2 eventDispatcher;
    private final Observable2 eventObservable;
    public final Observable2 errorObservable;
    public final ManifestlessLiveSource liveSource;
    public final CustomLoadControl loadControl;
    public ExoPlayer player;
    private final Observable2 stateObservable;
    /**
     * Holds both stream observers once subscribeToEvents has added them.
     */
    public final DisposableBag subscriptions = new DisposableBag(0);
    public String sourceUrl;
    /**
     * Set outside this class; release hands it to bwie.c and clears it.
     */
    public Disposable pendingPosition;

    static {
        int bufferSize = Observable2.BUFFER_SIZE;
        Observable2 scheduler = bvrg.b;
        Scheduler3 assemblyHook = ErrorReporter6.j;
        // SCHEDULER is the value read from bvrg.b.
        SCHEDULER = scheduler;
    }

    public ExoPlayerController(ManifestlessLiveSource liveSource, PlayerEventDispatcher2 eventDispatcher, PlaybackCoordinator coordinator, AppContextHolder contextHolder, CustomLoadControl loadControl, Observable2 stateObservable, Observable2 errorObservable, Observable2 eventObservable) {
        this.liveSource = liveSource;
        this.eventDispatcher = eventDispatcher;
        this.coordinator = coordinator;
        this.contextHolder = contextHolder;
        this.loadControl = loadControl;
        this.stateObservable = stateObservable;
        this.errorObservable = errorObservable;
        this.eventObservable = eventObservable;
    }

    public final void subscribeToEvents() {
        StateNextConsumer onNext = new StateNextConsumer(this);
        ErrorConsumer onError = new ErrorConsumer();
        Action5 onComplete = bvnb.c;
        bwhv callbackObserver = new bwhv(onNext, onError, onComplete);
        Observable2 stateObservable = this.stateObservable;
        // Only a NullPointerException leaves this block: other throwables go to
        // Exceptions.throwIfFatal and ErrorReporter6.onError, then come out as the cause of a new
        // NullPointerException.
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            stateObservable.subscribeActual(callbackObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            Exceptions.throwIfFatal(e2);
            ErrorReporter6.onError(e2);
            NullPointerException error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            error.initCause(e2);
            throw error;
        }
        DisposableBag subscriptions = this.subscriptions;
        // The observer is added only after subscribeActual returns, so one whose subscribe threw
        // is never kept.
        subscriptions.add(callbackObserver);
        // Runs only if the state subscription did not throw, so a failure there leaves the event
        // stream unsubscribed.
        Observable2 eventObservable = this.eventObservable;
        bwhv callbackObserver2 = new bwhv(new EventNextConsumer(this), new ErrorConsumer(), onComplete);
        try {
            bvlt subscribeHook2 = ErrorReporter6.r;
            eventObservable.subscribeActual(callbackObserver2);
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable e4) {
            Exceptions.throwIfFatal(e4);
            ErrorReporter6.onError(e4);
            NullPointerException error = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            error.initCause(e4);
            throw error;
        }
        subscriptions.add(callbackObserver2);
    }

    public final void release() {
        this.sourceUrl = null;
        ExoPlayer player = this.player;
        // Stop comes before release, and the field is then nulled so a later seekTo finds no
        // player.
        if (player != null) {
            player.stop();
            player.release();
            this.player = null;
        }
        Disposable pendingPosition = this.pendingPosition;
        if (pendingPosition != null) {
            bwie.c((AtomicReference) pendingPosition);
            this.pendingPosition = null;
        }
    }

    public final void seekTo(long positionMs) {
        ExoPlayer player = this.player;
        if (player != null) {
            Timeline timeline = player.getCurrentTimeline();
            // An empty timeline has no window 0 to read, so no seek happens.
            if (timeline.getWindowCount() != 0) {
                Timeline.Window window = new Timeline.Window();
                timeline.getWindow(0, window, 0L);
                TimeUnit unit = TimeUnit.MICROSECONDS;
                // Both terms are in milliseconds: positionMs 5000 with positionInFirstPeriodUs
                // 2,000,000 gives 5000 - 2000 = 3000.
                long positionUs = positionMs - (window.positionInFirstPeriodUs / 1000L);
                int windowIndex = player.getCurrentMediaItemIndex();
                // An index of -1 is taken as window 0.
                if (windowIndex == -1) {
                    windowIndex = 0;
                }
                player.seekTo(windowIndex, positionUs);
            }
        }
    }
}
