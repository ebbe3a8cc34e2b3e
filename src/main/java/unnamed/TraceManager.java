/*
 * Sets up tracing state at construction: a 284-slot span table with the root node at index 32, a
 * pending queue, and the root TraceNode itself. The root is either reused from RootTraceHolder or
 * newly made and published there. The constructor also sets or clears one bit in the static
 * enabledFlags mask, depending on a flag.
 */
package unnamed;

import j$.time.Duration;
import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class TraceManager {
    public static final ThreadLocal currentSpan = new ThreadLocal();
    public final AtomicReferenceArray spanSlots;
    public final FlagBuffer flagsHolder;
    public final TimeSource clock;
    public volatile TraceNode rootSpan;
    public final Queue pending;
    public volatile boolean closed;
    public static volatile int enabledFlags = -1;

    public TraceManager(TimeSource clock, Duration timeout, boolean useScheduler, FlagBuffer flags) {
        super();
        this.pending = new ConcurrentLinkedQueue();
        this.closed = false;
        this.clock = clock;
        this.spanSlots = new AtomicReferenceArray(284);
        this.rootSpan = null;

        // Reusing the shared root keeps its clock and start time. Otherwise the new root starts at
        // the given duration, so 1,500 ms becomes 1,500,000 µs; when the duration is null, it
        // starts at the clock's current reading.
        if (useScheduler) {
            this.rootSpan = RootTraceHolder.root;
        } else {
            this.rootSpan = new TraceNode(null);
            TraceNode span = this.rootSpan;
            long _b;
            if (timeout != null) {
                _b = timeout.toMillis();
                span.clock = clock;
                span.startMicros = TimeUnit.MICROSECONDS.convert(_b, TimeUnit.MILLISECONDS);
            } else {
                span.clock = clock;
                span.startMicros = TimeUnit.MICROSECONDS.convert(clock.elapsedNanos(), TimeUnit.NANOSECONDS);
            }
            RootTraceHolder.root = this.rootSpan;
        }

        this.flagsHolder = flags;
        this.spanSlots.set(32, this.rootSpan);

        int _flagId = StartupConstants.VALUE;
        boolean _has = flags.has(0x400132BA);
        // enabledFlags starts at -1, with every bit set. Each construction clears bit 25 when the
        // flag is present and sets it otherwise.
        int _flags = enabledFlags;
        int newEnabledFlags;
        if (_has) {
            newEnabledFlags = _flags & 0xFDFFFFFF;
        } else {
            newEnabledFlags = _flags | 0x2000000;
        }
        enabledFlags = newEnabledFlags;
    }
}
