/*
 * Drives TraceNode spans with a hand-set fake clock and checks three things: the per-thread
 * current span, each parent's observers link to the child started under it, and each span's
 * elapsed milliseconds. Each test sets `nanos` before every start or end, so every time value is
 * exact. The hook before and after each test clears the current span so no span carries over
 * between tests. The other after-hook puts back the global root and enabled mask, which two tests
 * overwrite.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Startup and latency spans: a started span becomes the thread's current span and hangs under the
 * span that was current, ending it restores that span, and its length is end minus start in whole
 * milliseconds.
 */
public class TraceNodeTest {
    /** Any mask other than 32, the root-style mask that never becomes current. */
    private static final int SPAN_MASK = 1;

    /**
     * The fake clock's reading in nanoseconds, assigned by each test just before a start or end.
     */
    private long nanos;
    /**
     * Reads `nanos` at call time, so changing the field moves time for every span built on this
     * clock.
     */
    private final TimeSource clock = new TimeSource() {
        @Override
        public long elapsedNanos() {
            return nanos;
        }
    };

    /**
     * Running both before and after means a span left current by earlier code on this thread can't
     * become the parent of this test's first span.
     */
    @Before
    @After
    public void clearCurrentSpan() {
        TraceManager.currentSpan.remove();
    }

    /**
     * Field initialisers run once per test instance, before the body, so these hold the global
     * values as they were before the test changed them.
     */
    private final TraceNode savedRoot = RootTraceHolder.root;
    private final int savedMask = TraceManager.enabledFlags;

    @After
    public void restoreRootAndMask() {
        RootTraceHolder.root = savedRoot;
        TraceManager.enabledFlags = savedMask;
    }

    @Test
    public void nestedSpansBecomeCurrentAndEndingOneRestoresItsParent() {
        TraceNode outer = new TraceNode(clock, SPAN_MASK);
        TraceNode inner = new TraceNode(clock, SPAN_MASK);
        // Outer starts first and is current when inner starts, so inner hangs under outer; both
        // start at 1 ms.
        nanos = 1_000_000L;
        outer.start(null);
        inner.start(null);
        assertSame(inner, TraceManager.currentSpan.get());
        // A parent's observers holds the child most recently started beneath it.
        assertSame(inner, outer.observers.get());

        // Ending inner at 3.75 ms makes outer current again: 3,750,000 − 1,000,000 = 2,750,000 ns,
        // counted as 2 whole ms.
        nanos = 3_750_000L;
        inner.recordTimestamp();
        assertSame(outer, TraceManager.currentSpan.get());
        assertEquals(Long.valueOf(2L), inner.getElapsedMillis().get()); // 2.75 ms, truncated

        // Had this end counted, the length would be 9 − 1 = 8 ms.
        nanos = 9_000_000L;
        inner.recordTimestamp(); // a second end changes nothing
        assertEquals(Long.valueOf(2L), inner.getElapsedMillis().get());
        // Ending outer restores what was current before it started, which is null because the hook
        // cleared it.
        outer.recordTimestamp();
        assertNull(TraceManager.currentSpan.get());
    }

    @Test
    public void aSpanStartsOnlyOnceAndHasNoLengthUntilItEnds() {
        TraceNode span = new TraceNode(clock, SPAN_MASK);
        nanos = 1_000_000L;
        span.start(null);
        // A started span that hasn't ended gives an empty Optional.
        assertFalse(span.getElapsedMillis().isPresent());

        nanos = 5_000_000L;
        span.start(null); // ignored: the start time stays 1 ms
        // Start is kept in microseconds: 1,000,000 ns / 1000 = 1,000.
        assertEquals(1_000L, span.startMicros);
        // Ending at 5 ms measures from the first start: 5 − 1 = 4 ms.
        span.recordTimestamp();
        assertEquals(Long.valueOf(4L), span.getElapsedMillis().get());
    }

    @Test
    public void aSpanWhoseMaskIsDisabledOrThatHasNoClockNeitherStartsNorEnds() {
        TraceNode outer = new TraceNode(clock, SPAN_MASK);
        nanos = 1_000_000L;
        outer.start(null);

        // ~2 sets every bit except the one worth 2, so mask 1 stays enabled while the mask-2 span
        // below does nothing.
        TraceManager.enabledFlags = ~2;
        TraceNode disabled = new TraceNode(clock, 2);
        disabled.start(null);
        // The start time stays at its default of 0 even though the clock reads 1 ms.
        assertEquals(0L, disabled.startMicros);
        assertSame(outer, TraceManager.currentSpan.get());
        assertNull(outer.observers.get());

        // With no clock, neither start nor end touches the current span or outer's observers, and
        // no length is recorded.
        TraceNode clockless = new TraceNode(null, SPAN_MASK);
        clockless.start(null);
        clockless.recordTimestamp();
        assertSame(outer, TraceManager.currentSpan.get());
        assertNull(outer.observers.get());
        assertFalse(clockless.getElapsedMillis().isPresent());
    }

    @Test
    public void aRootStyleSpanHangsUnderTheGlobalRootClearsTheCurrentSpanAndItsEndRestoresNothing() {
        // A mask-32 span installed as the global root; the after-hook restores the previous root.
        TraceNode root = new TraceNode(clock, 32);
        RootTraceHolder.root = root;
        TraceNode outer = new TraceNode(clock, SPAN_MASK);
        nanos = 1_000_000L;
        outer.start(null);

        // Started while outer is current, yet it hangs under the global root instead of outer and
        // leaves no span current.
        TraceNode phase = new TraceNode(clock); // mask 32, as StartupState makes them
        phase.start(null);
        assertSame(phase, root.observers.get());
        assertNull(outer.observers.get());
        assertNull(TraceManager.currentSpan.get());

        // Starts with no span current, so it becomes current with no parent.
        TraceNode later = new TraceNode(clock, SPAN_MASK);
        later.start(null);
        nanos = 2_000_000L;
        // Ending phase at 2 ms leaves later current and gives phase 2 − 1 = 1 ms.
        phase.recordTimestamp();
        assertSame(later, TraceManager.currentSpan.get());
        assertEquals(Long.valueOf(1L), phase.getElapsedMillis().get());
    }
}
