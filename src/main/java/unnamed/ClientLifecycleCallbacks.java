package unnamed;

import android.app.Activity;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Uploads the metrics of one streamz client through config while the app is in the foreground.
 * With flushEnabled set, the first resumed activity starts a periodic upload (first after
 * flushDelayMs, then every flushPeriodMs); when the last resumed activity pauses, the periodic
 * upload stops and one final upload runs. With flushEnabled unset nothing is uploaded.
 */
public final class ClientLifecycleCallbacks extends ClientLifecycleHolder {
    /** Replaced by a later host of the same client; each upload uses the current value. */
    public volatile StreamzUploader config;
    private final ScheduledExecutorService executor;
    private final StreamzMetricFactory metrics;

    public volatile boolean flushEnabled;
    public volatile long flushDelayMs;
    public volatile long flushPeriodMs;

    private int resumedCount;
    private ScheduledFuture flushFuture;

    public ClientLifecycleCallbacks(StreamzUploader config, ScheduledExecutorService executor, StreamzMetricFactory metrics) {
        this.config = config;
        this.executor = executor;
        this.metrics = metrics;
    }

    private void upload() {
        this.config.upload(this.metrics);
    }

    @Override
    public final synchronized void onActivityResumed(Activity activity) {
        this.resumedCount++;
        if (!this.flushEnabled || this.flushFuture != null || this.flushPeriodMs <= 0) {
            return;
        }
        this.flushFuture = this.executor.scheduleAtFixedRate(this::upload, this.flushDelayMs, this.flushPeriodMs, TimeUnit.MILLISECONDS);
    }

    @Override
    public final synchronized void onActivityPaused(Activity activity) {
        this.resumedCount--;
        if (this.resumedCount == 0 && this.flushFuture != null) {
            // A running upload may finish; the final one is queued behind it.
            this.flushFuture.cancel(false);
            this.flushFuture = null;
            this.executor.execute(this::upload);
        }
    }
}
