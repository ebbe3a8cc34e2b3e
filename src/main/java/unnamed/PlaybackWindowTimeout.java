package unnamed;

import android.os.Handler;
import android.os.Looper;

import j$.time.Duration;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

// Timer that releases queued completion callbacks when it expires. When rescheduling is
// enabled, each expiry checks the current playback position and pushes the expiry back
// until playback is within slackMs of the segment's window start.
public final class PlaybackWindowTimeout extends IOException {

    // Maximum timeout: 5 seconds
    public static final Duration DEFAULT_TIMEOUT;

    private final Handler handler;
    private final boolean rescheduleEnabled;
    private final boolean tracingEnabled;
    private final Supplier positionSupplier;
    private final Consumer logSink;
    private final Runnable expiryTask;
    private final Set callbacks;
    private final TimelineSegment params;
    private final long slackMs;
    private Duration timeout;
    private boolean active;

    public PlaybackWindowTimeout(long initialDelayMs, TimelineSegment segmentInfo, boolean reschedule, Consumer logSink, boolean tracingEnabled, Supplier positionSupplier, long slackMs) {
        // Tied to the main looper, so expiry checks and completion callbacks always run on the
        // main thread, whatever thread built this.
        this.handler = new Handler(Looper.getMainLooper());
        this.active = true;
        this.callbacks = new HashSet();
        this.params = segmentInfo;
        this.timeout = Duration.ofMillis(initialDelayMs);
        this.rescheduleEnabled = reschedule;
        this.tracingEnabled = tracingEnabled;
        this.positionSupplier = positionSupplier;
        this.slackMs = slackMs;
        this.logSink = logSink;
        // Create a Runnable that checks position
        this.expiryTask = this::checkPosition;

        if (tracingEnabled) {
            // Tracing requires segmentInfo to be a ScheduledSegment and positionSupplier a
            // PlayerPositionSupplier, or the casts throw. checkPosition needs the same supplier
            // type whenever rescheduling is on.
            ScheduledSegment parsed = (ScheduledSegment) segmentInfo;
            long durationMs = -1L;
            if (parsed.referenceMs != -1L && parsed.offsetMs != -1L) {
                durationMs = parsed.referenceMs - parsed.offsetMs;
            }
            long positionMs = ((PlayerPositionSupplier) positionSupplier).player.playback.getProgress().positionMs;
            logEvent(true, initialDelayMs, durationMs, positionMs);
        }

        this.handler.postDelayed(this.expiryTask, initialDelayMs);
    }

    // Logs a trace event: "iblt" when the timer is created, "eblt" when it is rescheduled
    private final void logEvent(boolean isInit, long timeoutMs, long windowDurationMs, long positionMs) {
        String detail = "td." + timeoutMs + ";st." + windowDurationMs + ";cp." + positionMs;
        String key = true != isInit ? "eblt" : "iblt";
        LogEntry payload = new LogEntry(key, detail);
        SessionLogConsumer logContext = (SessionLogConsumer) logSink;
        // With no current session the event is dropped.
        ActiveSession session = (ActiveSession) logContext.registry.current();
        if (session != null) {
            SessionPlayer player = session.player;
            player.eventLogger.logEvent(payload.key, payload.value, false, session.videoId);
        }
    }

    // Returns the start of the segment's window in milliseconds, or -1 if it is unknown.
    public final synchronized long getWindowMs() {
        // For example, referenceMs 30000 and offsetMs 12000 give 18000. Either value at -1 gives
        // -1.
        ScheduledSegment parsed = (ScheduledSegment) this.params;
        long endMs = parsed.referenceMs;
        long windowMs = -1L;
        if (endMs != -1L) {
            long startMs = parsed.offsetMs;
            if (startMs != -1L) {
                windowMs = parsed.referenceMs - parsed.offsetMs;
            }
        }
        return windowMs;
    }

    // Returns the configured timeout duration in milliseconds
    public final synchronized long getTimeoutMillis() {
        return this.timeout.toMillis();
    }

    // Schedules a Runnable to execute when this window expires. If still active,
    // the Runnable is queued in the callbacks set. If already finished, it is posted
    // to the handler immediately.
    public final void runOnCompletion(Runnable runnable) {
        synchronized (this) {
            if (this.active) {
                // callbacks is a set, so adding the same Runnable twice before finish runs it
                // once. After finish, each call posts again.
                this.callbacks.add(runnable);
            } else {
                this.handler.post(runnable);
            }
        }
    }

    // Called by the expiry Runnable to check the current playback position
    // and decide whether to reschedule or finish.
    public final void checkPosition() {
        synchronized (this) {
            if (!this.active) {
                return;
            }

            // Check preconditions
            if (!this.rescheduleEnabled || this.timeout.equals(Duration.ZERO)) {
                // With rescheduling off or a zero timeout, the first expiry finishes.
                finish();
                return;
            }

            // Get current playback position from player
            PlayerPositionSupplier posSupplier = (PlayerPositionSupplier) this.positionSupplier;
            long currentMs = posSupplier.player.playback.getProgress().positionMs;

            // Reschedule while playback is still short of the window start (considering slack)
            long windowMs = getWindowMs();
            // For example, window 20000, slack 500 and position 15000 reschedule after 4500 ms. A
            // window of 0, or of -1 with a non-negative position, finishes instead.
            if (windowMs != 0L && currentMs < windowMs - this.slackMs) {
                // New delay: remaining time to the window start, minus slack
                long newTimeoutMs = (windowMs - currentMs) - this.slackMs;

                // Cancel old callback and reschedule
                Handler h = this.handler;
                Runnable r = this.expiryTask;
                // Removing before posting keeps at most one expiry check pending.
                h.removeCallbacks(r);
                h.postDelayed(r, newTimeoutMs);

                if (this.tracingEnabled) {
                    logEvent(false, newTimeoutMs, windowMs, currentMs);
                }
            } else {
                finish();
            }
        }
    }

    // Marks this window as finished, cancels the pending expiry check, and posts all
    // registered completion Runnables on the handler thread.
    public final synchronized void finish() {
        // active is cleared first so a later checkPosition returns at once and a later
        // runOnCompletion posts directly.
        this.active = false;
        // Cancel the pending expiry check
        this.handler.removeCallbacks(this.expiryTask);

        // Post all registered completion callbacks
        Set callbacks = this.callbacks;
        Iterator iter = callbacks.iterator();
        while (iter.hasNext()) {
            Runnable r = (Runnable) iter.next();
            this.handler.post(r);
        }
    }

    // Caps the timeout to a maximum of DEFAULT_TIMEOUT (5 seconds).
    public final synchronized void clampTimeout() {
        // The delay restarts from now, not from construction. If this runs after finish, the
        // reposted check returns early because active is false.
        Duration current = this.timeout;
        Duration maxTimeout = PlaybackWindowTimeout.DEFAULT_TIMEOUT;
        // Compare current timeout against max
        if (current.compareTo(maxTimeout) > 0) {
            // Current exceeds max: replace with max
            this.timeout = maxTimeout;
            // Reschedule with the new timeout
            Handler h = this.handler;
            Runnable r = this.expiryTask;
            h.removeCallbacks(r);
            h.postDelayed(r, maxTimeout.toMillis());
        }
    }

    // Returns true if this window is still active (not finished)
    public final synchronized boolean isActive() {
        return this.active;
    }

    // Checks if the given timestamp is within the playback window (with fudge factor).
    //
    // Parameters:
    //   timestamp - the playback position in milliseconds
    //   fudge     - tolerance in milliseconds to allow position to be slightly before/after
    //
    // Returns true if this window is active and the timestamp falls within
    // (start - fudge) to (end + fudge).
    public final boolean isWithinWindow(long timestamp, long fudge) {
        synchronized (this) {
            // Compute window start and end times
            ScheduledSegment parsed = (ScheduledSegment) this.params;
            long endMs = parsed.referenceMs;
            long startMs = -1L;
            // Determine window start
            if (endMs != -1L) {
                long st = parsed.offsetMs;
                if (st != -1L) {
                    startMs = parsed.referenceMs - st;
                }
            }

            // windowEnd is start plus durationMs. For example, start 18000, durationMs 10000 and
            // fudge 200 accept 17800 to 28200 inclusive.
            long windowEnd = parsed.durationMs + startMs;

            // Check if timestamp is within (start - fudge) to (end + fudge)
            boolean inWindow = (timestamp >= startMs - fudge) &&
                    (timestamp <= windowEnd + fudge);
            // Return true only if active AND within window
            return this.active && inWindow;
        }
    }

    static {
        DEFAULT_TIMEOUT = Duration.ofSeconds(5L);
    }
}
