/*
 * Holds the state that its two event handlers share, and subscribes both handlers.
 * WatchNextEventHandler writes the current airing and prefetch offset from watch-next events.
 * VideoTimeHandler reads them, together with the updater and playback source, on every video-time
 * event. The two subscriptions are returned together as one action group.
 */
package unnamed;

import j$.time.Duration;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

public final class WatchNextScheduler implements ActionSource {
    public final PlaybackHost playbackSource;
    public final PlayerState playerState;
    public final SecureRandom random;
    /**
     * Null until a response event sets it; the value it is given may itself be null, and a reset
     * sets it back to null.
     */
    public PlayerStateMessage currentAiring;
    /**
     * Starts at zero and is replaced by each response or reset event. VideoTimeHandler compares it
     * in seconds.
     */
    public Duration prefetchOffset;
    public final WatchNextUpdater updater;

    public WatchNextScheduler(WatchNextUpdater watchNextUpdater, PlaybackHost playbackHost, PlayerState playerState, SecureRandom secureRandom) {
        watchNextUpdater.getClass();
        playbackHost.getClass();
        secureRandom.getClass();
        this.updater = watchNextUpdater;
        this.playbackSource = playbackHost;
        this.playerState = playerState;
        this.random = secureRandom;
        Duration duration = Duration.ZERO;
        duration.getClass();
        this.prefetchOffset = duration;
    }

    @Override
    public final int priority() {
        return 1000;
    }

    @Override
    public final ActionGroup createActions(PlayerStateStreams playerStateStreams) {
        Disposable[] disposableArr = new Disposable[2];
        Observable watchNextEvents = playerStateStreams.watchNextEvents.observe();
        ValueConsumer eventConsumer = (new WatchNextEventHandler(this))::invoke;
        PlaybackErrorRethrower playbackErrorRethrower = new PlaybackErrorRethrower();
        Action5 onComplete = bvnb.c;
        // Errors on the watch-next stream go to PlaybackErrorRethrower, which rethrows them
        // wrapped.
        CallbackObserver eventObserver = new CallbackObserver(eventConsumer, playbackErrorRethrower, onComplete);
        try {
            SubscribeHook onSubscribe = ErrorReporter6.onSubscribeHook;
            // Same subscription guard as the controller. NullPointerException passes through,
            // fatal errors are rethrown, and others are reported and wrapped in a
            // NullPointerException.
            watchNextEvents.subscribeActual(eventObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposableArr[0] = eventObserver;
        // Video-time events feed VideoTimeHandler, and TimeErrorRethrower rethrows its errors.
        Observable videoTimeEvents = playerStateStreams.videoTimeEvents.observe();
        ValueConsumer timeConsumer = (new VideoTimeHandler(this))::invoke;
        TimeErrorRethrower timeErrorRethrower = new TimeErrorRethrower();
        CallbackObserver timeObserver = new CallbackObserver(timeConsumer, timeErrorRethrower, onComplete);
        try {
            SubscribeHook onSubscribe = ErrorReporter6.onSubscribeHook;
            videoTimeEvents.subscribeActual(timeObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        disposableArr[1] = timeObserver;
        List list = Arrays.asList(disposableArr);
        list.getClass();
        // The array holds the event observer and then the time observer, and copyOf builds the
        // group from that list.
        ActionGroup of = ActionGroup.copyOf(list);
        of.getClass();
        return of;
    }
}
