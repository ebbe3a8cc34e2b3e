package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.UUID;
import org.junit.After;
import org.junit.Test;

/**
 * The span base of root and child traces: a root's trace id is "tk-trace-id: " plus its id's low
 * 64 bits shifted right one bit (unsigned) in base 36, a child asks its parent once and keeps the
 * answer; a span made outside a scope is bound to its thread, one made in a scope to that scope;
 * closing a span makes its parent current and unbinds it.
 */
public class AbstractTraceSpanTest {
    @After
    public void clearThreadState() {
        TraceState state = TraceRegistry.get();
        state.currentSpan = null;
        state.scope = null;
        state.savedSpan = null;
    }

    /** A parent of no span-base type whose finish() answers traceId and counts the calls. */
    private static ChildFactoryTrace fakeParent(UUID id, String traceId, int[] finishCalls) {
        return (ChildFactoryTrace) Proxy.newProxyInstance(ChildFactoryTrace.class.getClassLoader(),
                new Class<?>[] {ChildFactoryTrace.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getId": return id;
                        case "finish": finishCalls[0]++; return traceId;
                        case "isSampled": return false;
                        default: return null;
                    }
                });
    }

    @Test
    public void aRootsTraceIdIsItsLowBitsShiftedUnsignedInBase36AndAChildAsksItsParentOnce() {
        TraceState state = new TraceState(false);
        assertEquals("tk-trace-id: 10", new RootTrace(new UUID(5, 72), null, true, state).finish());
        assertEquals("tk-trace-id: " + Long.toString(Long.MAX_VALUE, 36),
                new RootTrace(new UUID(0, -1L), null, true, state).finish());

        int[] calls = {0};
        UUID id = new UUID(0, 72);
        ChildTrace child = new ChildTrace("c", fakeParent(id, "parent-trace", calls), MutableTraceContext.EMPTY,
                false, state);
        assertSame(id, child.getId());
        assertEquals("parent-trace", child.finish());
        assertEquals("parent-trace", child.finish());
        assertEquals(1, calls[0]);
    }

    @Test
    public void aSpanMadeOutsideAScopeIsBoundToItsThreadAndOneMadeInAScopeToTheScope() {
        TraceState state = new TraceState(false);
        RootTrace root = new RootTrace(UUID.randomUUID(), null, true, state);
        TraceSpan child = root.startChild("c", MutableTraceContext.EMPTY, false, state);
        for (TraceSpan span : new TraceSpan[] {root, child}) {
            assertSame(Thread.currentThread(), span.getThread());
            assertNull(span.getScope());
        }

        ScopeState scope = new ScopeState(true);
        state.scope = scope;
        RootTrace scopedRoot = new RootTrace(UUID.randomUUID(), null, true, state);
        TraceSpan scopedChild = root.startChild("c", MutableTraceContext.EMPTY, false, state);
        for (TraceSpan span : new TraceSpan[] {scopedRoot, scopedChild}) {
            assertNull(span.getThread());
            assertSame(scope, span.getScope());
        }
    }

    @Test
    public void closingASpanMakesItsParentCurrentAndUnbindsItFromThreadAndScope() {
        TraceState state = TraceRegistry.get();
        RootTrace root = new RootTrace(UUID.randomUUID(), null, true, state);
        TraceSpan threadBound = root.startChild("t", MutableTraceContext.EMPTY, false, state);
        state.scope = new ScopeState(true);
        TraceSpan scoped = root.startChild("s", MutableTraceContext.EMPTY, false, state);

        for (TraceSpan child : new TraceSpan[] {threadBound, scoped}) {
            state.currentSpan = child;
            child.close();
            assertSame(root, state.currentSpan);
            assertNull(child.getScope());
            assertNull(child.getThread());
        }
    }
}
