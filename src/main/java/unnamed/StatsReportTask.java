/*
 * Hands the stored LastModifiedHolder to the listener's callback through setPlaybackListener, as
 * posted by CacheInitTask on cache.executor.
 */
package unnamed;

public final class StatsReportTask implements Runnable {
    public final CacheInitListener stats;
    public final LastModifiedHolder callback;

    public StatsReportTask(CacheInitListener stats, LastModifiedHolder callback) {
        this.stats = stats;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.stats.callback.setPlaybackListener(this.callback);
    }
}
