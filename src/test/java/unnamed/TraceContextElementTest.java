package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Test;

/**
 * The trace element every coroutine context of the app carries (CoroutineDispatcherFactory adds it
 * last): entering a coroutine on a thread installs the element's scope and span and records the
 * thread's span as the saved span (only the outermost entry does), and leaving puts the thread's
 * span, scope and saved span back as they were.
 */
public class TraceContextElementTest {
    private static final CoroutineContext CONTEXT = EmptyCoroutineContext.INSTANCE;

    @After
    public void clearThreadState() {
        TraceState state = TraceRegistry.get();
        state.currentSpan = null;
        state.scope = null;
        state.savedSpan = null;
    }

    @Test
    public void enteringInstallsTheScopeAndLeavingPutsTheThreadStateBack() {
        TraceState state = TraceRegistry.get();
        TraceSpan outer = RootTrace.createRoot(state);
        ScopeState outerScope = new ScopeState(true);
        state.currentSpan = outer;
        state.scope = outerScope;
        state.savedSpan = null;
        TraceContextElement element = new TraceContextElement(new TraceStub(), false);

        Object entered = element.updateThreadContext(CONTEXT);
        assertNotSame(outerScope, state.scope);
        assertNull(state.currentSpan); // the element's scope carries no span of its own
        assertSame(outer, state.savedSpan);

        // A nested entry keeps the saved span of the outer one.
        Object nested = element.updateThreadContext(CONTEXT);
        assertSame(outer, state.savedSpan);
        element.restoreThreadContext(CONTEXT, nested);
        assertSame(outer, state.savedSpan);

        element.restoreThreadContext(CONTEXT, entered);
        assertSame(outer, state.currentSpan);
        assertSame(outerScope, state.scope);
        assertNull(state.savedSpan);
    }
}
