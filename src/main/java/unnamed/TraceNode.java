/*
 * A timed node in a trace: start records a start time in microseconds and links the node into a
 * parent, and recordTimestamp records the end. Nodes with mask 32 act as roots. Other nodes also
 * maintain the per-thread current span in TraceManager.currentSpan, so start and recordTimestamp
 * must run on the same thread for it to be restored. Starting only happens when
 * TraceManager.enabledFlags shares a bit with the node's mask.
 */
package unnamed;

import com.google.common.base.Optional;
import j$.time.Duration;
import j$.time.temporal.ChronoUnit;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TraceNode {
    TimestampMicros timestamp;
    /**
     * Holds only the most recently pushed child, because push overwrites it.
     */
    public final AtomicReference observers;
    TimeSource clock;
    final int traceMask;
    public long startMicros;
    private TraceNode parent;

    public TraceNode(TimeSource traceFactory) {
        this.timestamp = null;
        this.observers = new AtomicReference();
        this.clock = traceFactory;
        this.traceMask = 32;
    }

    public final synchronized TimestampMicros getTimestamp() {
        return this.timestamp;
    }

    /**
     * Absent until recordTimestamp has run; otherwise end minus start, truncated to milliseconds,
     * so 2,700 µs gives 2.
     */
    public final Optional getElapsedMillis() {
        TimestampMicros timestamp = getTimestamp();
        Optional result;
        if (timestamp == null) {
            result = Optional.absent();
        } else {
            long micros = timestamp.micros;
            long elapsed = micros - this.startMicros;
            Duration duration = Duration.of(elapsed, ChronoUnit.MICROS);
            long millis = duration.toMillis();
            result = Optional.of(Long.valueOf(millis));
        }
        return result;
    }

    public TraceNode(TimeSource traceFactory, int traceMask) {
        this.timestamp = null;
        this.observers = new AtomicReference();
        this.clock = traceFactory;
        this.traceMask = traceMask;
    }

    /**
     * The compare-and-set loop always ends by storing newRoot, so any earlier child is replaced
     * rather than kept.
     */
    public final synchronized void push(TraceNode newRoot) {
        while (true) {
            AtomicReference observersRef = this.observers;
            TraceNode expected = (TraceNode) observersRef.get();
            do {
                if (observersRef.compareAndSet(expected, newRoot)) {
                    return;
                }
            } while (observersRef.get() == expected);
        }
    }

    public final void start(TraceNode contextNode) {
        synchronized (this) {
            if ((TraceManager.enabledFlags & traceMask) != 0) {
                // A startMicros of 0 means the node has not started yet, so only the first call
                // takes effect.
                if (clock != null && startMicros == 0) {
                    long nanoTime = clock.elapsedNanos();
                    startMicros = TimeUnit.MICROSECONDS.convert(nanoTime, TimeUnit.NANOSECONDS);

                    // Without an explicit context, a root node clears the thread's current span
                    // and links to the shared root. Other nodes link to the thread's current span
                    // and fall back to the shared root when there is none.
                    TraceNode pushTarget = contextNode;
                    if (pushTarget == null) {
                        pushTarget = RootTraceHolder.root;
                        if (traceMask == 32) {
                            TraceManager.currentSpan.set(null);
                        } else {
                            TraceNode current = (TraceNode) TraceManager.currentSpan.get();
                            if (current != null) {
                                pushTarget = current;
                            }
                        }
                    }

                    if (pushTarget != null) {
                        pushTarget.push(this);
                    }

                    // Non-root nodes become the thread's current span and remember the previous
                    // one in parent, which recordTimestamp restores. Example: starting A then B
                    // nests B under A, and ending B makes A current again.
                    if (traceMask != 32) {
                        Thread thread = Thread.currentThread();
                        thread.getId();
                        thread.getPriority();
                        parent = (TraceNode) TraceManager.currentSpan.get();
                        TraceManager.currentSpan.set(this);
                    }
                }
            }
        }
    }

    /**
     * Only the first call made while a clock is set records the end time.
     */
    public final void recordTimestamp() {
        synchronized (this) {
            if (clock != null) {
                if (timestamp == null) {
                    timestamp = new TimestampMicros(clock);
                    if (traceMask != 32) {
                        TraceNode oldSpan = parent;
                        TraceManager.currentSpan.set(oldSpan);
                    }
                }
            }
        }
    }
}
