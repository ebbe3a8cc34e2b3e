/*
 * Reloads the watch page when the player controller keeps reporting isSeeking for longer than the
 * configured reload timeout. createActions subscribes to timing-state updates, and each update
 * runs updateReloadTimer. That method keeps the time seeking was first seen in lastCheckTime and
 * compares it with the clock. lastCheckTime is shared with ResetCheckTimeRunnable, which clears
 * it; null means no window is being timed.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import j$.time.Duration;

public final class ReloadCheckTask implements ActionSource {
    private final ClientConfig2 config;
    private final ConfigManager queueState;
    private final LocationCard playerFlags;
    private final WatchPageController watchPage;
    private final Clock3 clock;
    /**
     * Start of the current seeking window, or null when none is being timed.
     */
    public Duration lastCheckTime;

    /**
     * watchPage is not null-checked here; ReloadCheckTaskFactory checks it before construction.
     */
    public ReloadCheckTask(ClientConfig2 config, ConfigManager queueState, LocationCard playerFlags, WatchPageController watchPage, Clock3 clock) {
        config.getClass();
        queueState.getClass();
        playerFlags.getClass();
        clock.getClass();
        this.config = config;
        this.queueState = queueState;
        this.playerFlags = playerFlags;
        this.watchPage = watchPage;
        this.clock = clock;
    }

    public final void updateReloadTimer() {
        // The watch override flag disables the check and discards any running window.
        if (playerFlags.isWatchOverrideEnabled()) {
            lastCheckTime = null;
            return;
        }
        WatchPageController page = watchPage;
        PlayerController3 controller = page.playerHolder.player;
        // Timing runs only while a player exists, is seeking, reload is enabled in the page
        // settings and no queue items are pending; otherwise the window resets.
        if (controller != null && controller.isSeeking() && page.settings.reloadEnabled && queueState.pendingCount <= 0) {
            Duration currentTime = clock.now();
            Duration last = lastCheckTime;
            if (last == null) {
                last = currentTime;
            } else {
                Duration elapsed = currentTime.minus(last);
                Duration threshold = Duration.ofSeconds(config.getReloadTimeoutSeconds());
                threshold.getClass();
                // The comparison is strict. With a 10 s timeout and seeking first seen at 100 s,
                // nothing happens at 110 s, but the page reloads at 111 s. The null then restarts
                // timing on the next update.
                if (elapsed.compareTo(threshold) > 0) {
                    page.reload(false, 19);
                    last = null;
                }
            }
            lastCheckTime = last;
        } else {
            lastCheckTime = null;
        }
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams streams) {
        ClientConfig2 conf = config;
        Duration duration = Duration.ofSeconds(conf.getReloadTimeoutSeconds());
        duration.getClass();
        // A zero or negative timeout disables the check, so no subscription is made.
        if (duration.isZero()) {
            return RegularImmutableList.EMPTY;
        }
        Duration duration2 = Duration.ofSeconds(conf.getReloadTimeoutSeconds());
        duration2.getClass();
        if (duration2.isNegative()) {
            return RegularImmutableList.EMPTY;
        }

        EventStream source = streams.responseStore.timingState().updates;

        ValueFunction recordMapper = new ReloadCheckFunction(this);
        ValueConsumer onNext = new ReloadCheckConsumer(recordMapper);
        StartupErrorConsumer onError = new StartupErrorConsumer();
        Action5 onComplete = bvnb.c;
        CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);

        try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            source.subscribe(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            ErrorReporter6.onError(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }

        Runnable resetTime = new ResetCheckTimeRunnable(this);
        DisposableHandle resetFuture = RunnableCompletables.fromRunnable(resetTime);

        // The two actions are the timing observer and a handle built from a runnable that clears
        // lastCheckTime; a null element throws with its index.
        Object[] array = new Object[]{observer, resetFuture};
        for (int i = 0; i < 2; i++) {
            if (array[i] == null) {
                NullPointerException ex = new NullPointerException(StringConcat.concatInt(i, "at index "));
                throw ex;
            }
        }

        ImmutableList group = new RegularImmutableList(array, 2);
        return group;
    }
}
