/*
 * Runnable that posts a watch-next error event to the updater's bus and then clears the updater's
 * busy flag.
 */
package unnamed;

public final class ScheduledLoadTask implements Runnable {
    public final WatchNextUpdater updater;
    public final Throwable scheduler;
    public final String videoId;
    public final long startTime;
    public final PlaybackState6 options;
    public final String sessionId;

    public ScheduledLoadTask(WatchNextUpdater updater, Throwable scheduler, String videoId,
                             long startTime, PlaybackState6 options, String sessionId) {
        this.updater = updater;
        this.scheduler = scheduler;
        this.videoId = videoId;
        this.startTime = startTime;
        this.options = options;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        // The event carries the stored Throwable and a retry action that calls loadWatchNext again
        // with this task's saved video id, start time, options and session id.
        updater.eventSource.bus.post(new WatchNextErrorEvent(scheduler, null,
                () -> {
                    updater.loadWatchNext(videoId, startTime, options, sessionId);
                }));
        updater.busy = false;
    }
}
