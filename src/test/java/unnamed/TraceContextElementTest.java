package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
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

    @Test
    public void withNoCurrentSpanEnteringSavesAndInstallsTheScopesOwnSpan() {
        TraceState state = TraceRegistry.get();
        TraceContextElement element = new TraceContextElement(new TraceStub(), true);
        ScopeState elementScope = scopeOf(element, state);
        TraceSpan scopeSpan = RootTrace.createRoot(state);
        elementScope.span = scopeSpan;

        Object entered = element.updateThreadContext(CONTEXT);
        assertSame(scopeSpan, state.currentSpan);
        assertSame(scopeSpan, state.savedSpan);
        element.restoreThreadContext(CONTEXT, entered);
        assertNull(state.currentSpan);
        assertNull(state.savedSpan);
    }

    /** The scope the element installs on entry. */
    private static ScopeState scopeOf(TraceContextElement element, TraceState state) {
        Object entered = element.updateThreadContext(CONTEXT);
        ScopeState scope = state.scope;
        element.restoreThreadContext(CONTEXT, entered);
        return scope;
    }

    @Test
    public void onlyKeyFindsOrRemovesTheElementAndAddingItToAContextKeepsBoth() {
        TraceContextElement element = new TraceContextElement(new TraceStub(), false);
        CoroutineContext.Key otherKey = new TraceContextKey();
        assertSame(TraceContextElement.KEY, element.getKey());
        assertSame(element, element.get(TraceContextElement.KEY));
        assertNull(element.get(otherKey));
        assertSame(EmptyCoroutineContext.INSTANCE, element.minusKey(TraceContextElement.KEY));
        assertSame(element, element.minusKey(otherKey));
        assertSame(element, element.plus(EmptyCoroutineContext.INSTANCE));

        CoroutineContext both = Dispatchers.getUnconfined().plus(element);
        assertSame(element, both.get(TraceContextElement.KEY));
        assertSame(Dispatchers.getUnconfined(), both.minusKey(TraceContextElement.KEY));
        CoroutineContext reversed = element.plus(Dispatchers.getUnconfined());
        assertSame(element, reversed.get(TraceContextElement.KEY));
        assertSame(Dispatchers.getUnconfined(), reversed.minusKey(TraceContextElement.KEY));
    }
}
