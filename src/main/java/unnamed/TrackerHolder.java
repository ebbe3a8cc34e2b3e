/*
 * Creates and holds one ForegroundTracker. It uses DirectExecutor.INSTANCE unless an executor is
 * given, and passes config through unchanged.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TrackerHolder {
    public final ForegroundTracker tracker;

    public TrackerHolder(final FlagBuffer config) {
        this.tracker = new ForegroundTracker(DirectExecutor.INSTANCE, config);
    }

    public TrackerHolder(final Executor executor, final FlagBuffer config) {
        this.tracker = new ForegroundTracker(executor, config);
    }
}
