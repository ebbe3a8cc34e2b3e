package unnamed;

import com.google.common.base.Supplier;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Watches playback for a full buffer that makes no progress.
// When that happens, it reports an "android.stuck.bufferfull" error.
// Two-phase monitoring:
//   Phase 1 (StallCheckTask): checks every second whether the buffer is full
//   Phase 2 (BufferFullReportTask): once full, waits a configurable delay then reports the error
final class StallMonitor {
    public boolean checkScheduled;             // a periodic check is pending
    public ScheduledFuture bufferFullFuture;   // scheduled buffer-full report
    public ScheduledFuture checkFuture;        // scheduled periodic check
    public final ScheduledExecutorService executor;
    public final PlayerContext context;
    /**
     * The tasks cast these suppliers to specific ExoPlayerV2Wrapper lambda types, so they must be
     * those exact types.
     */
    public final Supplier positionSupplier;
    public final Supplier bufferedPositionSupplier;

    public StallMonitor(ScheduledExecutorService executor, PlayerContext context, Supplier positionSupplier, Supplier bufferedSupplier) {
        this.executor = executor;
        this.context = context;
        this.positionSupplier = positionSupplier;
        this.bufferedPositionSupplier = bufferedSupplier;
    }

    // Cancels a pending report and schedules a check if none is pending
    public final void scheduleCheck() {
        // This cancels without interrupting, so a report that is already running finishes.
        if (this.bufferFullFuture != null) {
            this.bufferFullFuture.cancel(false);
            this.bufferFullFuture = null;
        }
        // checkScheduled keeps to one check chain at a time. A stale future left from an ended
        // chain is cancelled first.
        if (!this.checkScheduled) {
            if (this.checkFuture != null) {
                this.checkFuture.cancel(false);
                this.checkFuture = null;
            }
            this.checkScheduled = true;
            this.checkFuture = this.executor.schedule(new StallCheckTask(this), 1000L, TimeUnit.MILLISECONDS);
        }
    }
}
