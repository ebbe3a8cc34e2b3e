package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ThrottledStreamz extends ScheduledStreamzBase {
    public final Throttler throttler;

    public ThrottledStreamz(final Context context, final ScheduledExecutorService backgroundExecutor) {
        super(context, backgroundExecutor);
        this.throttler = new Throttler(backgroundExecutor);
    }

    /**
     * Every task goes through the throttler. Early tasks wait five seconds, and later ones run on
     * the calling thread.
     */
    @Override
    public final void execute(Runnable runnable) {
        this.throttler.execute(runnable);
    }
}
