/*
 * Streamz whose tasks go through a Throttler on the background executor. Tasks submitted before
 * the first delayed one finishes are scheduled five seconds out; later ones run directly on the
 * caller's thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ThrottledStreamz extends ScheduledStreamzBase {
    public final Throttler throttler;
    /** The throttler, under the name the metric callbacks read it by. */
    public final MetricsStream metricsStream;

    public ThrottledStreamz(final Context context, final ScheduledExecutorService backgroundExecutor) {
        super(context, backgroundExecutor);
        this.throttler = new Throttler(backgroundExecutor);
        this.metricsStream = this.throttler;
    }

    @Override
    public final void execute(Runnable runnable) {
        // All tasks pass through the throttler; none go to the executor directly.
        this.throttler.execute(runnable);
    }
}
