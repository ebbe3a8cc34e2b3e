package unnamed;

import static org.junit.Assert.assertEquals;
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

    private long nanos;
    private final TimeSource clock = new TimeSource() {
        @Override
        public long elapsedNanos() {
            return nanos;
        }
    };

    @Before
    @After
    public void clearCurrentSpan() {
        TraceManager.currentSpan.remove();
    }

    @Test
    public void nestedSpansBecomeCurrentAndEndingOneRestoresItsParent() {
        TraceNode outer = new TraceNode(clock, SPAN_MASK);
        TraceNode inner = new TraceNode(clock, SPAN_MASK);
        nanos = 1_000_000L;
        outer.start(null);
        inner.start(null);
        assertSame(inner, TraceManager.currentSpan.get());
        assertSame(inner, outer.observers.get());

        nanos = 3_750_000L;
        inner.recordTimestamp();
        assertSame(outer, TraceManager.currentSpan.get());
        assertEquals(Long.valueOf(2L), inner.getElapsedMillis().get()); // 2.75 ms, truncated

        nanos = 9_000_000L;
        inner.recordTimestamp(); // a second end changes nothing
        assertEquals(Long.valueOf(2L), inner.getElapsedMillis().get());
        outer.recordTimestamp();
        assertNull(TraceManager.currentSpan.get());
    }
}
