package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tracing of the start-up and request paths: a span started with no current span is a new root,
 * one started under it is its child, each becomes the current span until closed, and a span started
 * over the no-op span replaces it as a root and puts the no-op span back when closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TraceHelpersTest {
    @Test
    public void spansNestUnderTheCurrentSpanAndCloseBackToIt() {
        TraceState state = TraceRegistry.current.get();
        state.currentSpan = null;

        SpanEndSignal root = TraceHelpers.startSpanForClass(0, String.class, "valueOf");
        assertSame(root.span, state.currentSpan);
        assertNull(root.span.getParent());
        assertEquals("<missing root>:java.lang.String: valueOf", root.span.getName());

        SpanEndSignal child = TraceHelpers.startSpan(0, "inner", MutableTraceContext.EMPTY, false);
        assertSame(root.span, child.span.getParent());
        assertSame(child.span, state.currentSpan);
        TraceSpan rootSpan = root.span;
        child.close();
        assertSame(rootSpan, state.currentSpan);
        root.close();
        assertNull(state.currentSpan);

        state.currentSpan = NoopTrace.INSTANCE;
        SpanEndSignal fresh = TraceHelpers.startSpan(0, "fresh", MutableTraceContext.EMPTY, false);
        assertNull(fresh.span.getParent());
        assertSame(fresh.span, state.currentSpan);
        fresh.close();
        assertSame(NoopTrace.INSTANCE, state.currentSpan);
        state.currentSpan = null;
    }
}
