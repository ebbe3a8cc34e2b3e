package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A trace of one signal service event: the event kind it is logged under and the logger.
 */
public final class Trace2 {
    public final int eventKind;
    public final Logger4 logger;
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public long startTime;
    public Throwable error;

    public Trace2(int eventKind, Logger4 logger) {
        this.eventKind = eventKind;
        this.logger = logger;
    }

    /**
     * Ends the trace once: logs its event kind with the milliseconds since startTime and the
     * recorded error.
     */
    public final void finish() {
        if (this.finished.getAndSet(true)) {
            throw new IllegalStateException("Finished trace.");
        }
        this.logger.logEvent(this.eventKind, SystemClock.uptimeMillis() - this.startTime, this.error, null);
    }
}
