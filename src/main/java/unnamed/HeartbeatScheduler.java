/*
 * Holds the state for a periodic heartbeat: a fixed interval, the scheduled executor, a beat
 * counter, the listener, the pending future and a HeartbeatTask bound to this scheduler. The task
 * reads listener and increments beatCount on each run. The constructor leaves listener and
 * scheduledFuture null.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.util.concurrent.ListenableFuture;

public final class HeartbeatScheduler {
    public int beatCount;
    public final ListeningScheduledExecutorService executor;
    public final TimeSource logger;
    public final long intervalMillis;
    public PlaybackCallback listener;
    public final MdxClock clock;
    public ListenableFuture scheduledFuture;
    public final Runnable tick;

    public HeartbeatScheduler(MdxClock mdxClock, EmptyFlagList configProvider2, ListeningScheduledExecutorService scheduledExecutor, TimeSource clock3) {
        // The interval is read once here, so a later change in the flag source does not reach an
        // existing scheduler.
        this.intervalMillis = configProvider2.getIntervalMillis();
        this.tick = new HeartbeatTask(this);
        this.executor = scheduledExecutor;
        this.clock = mdxClock;
        this.logger = clock3;
    }
}
