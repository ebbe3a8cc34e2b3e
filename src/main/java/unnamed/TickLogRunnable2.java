/*
 * Records one named latency tick on a logger when run, and does nothing when the logger is null.
 * Other classes read its two fields directly to log the same tick.
 */
package unnamed;

public final class TickLogRunnable2 implements Runnable {
    public final LatencyActionLogger logger;
    public final String tick;

    public TickLogRunnable2(LatencyActionLogger logger, String tick) {
        this.logger = logger;
        this.tick = tick;
    }

    @Override
    public final void run() {
        LatencyActionLogger logger = this.logger;
        if (logger != null) {
            logger.logTick(tick);
        }
    }
}
