/*
 * Coroutine context element that carries one ScopeState and installs it into the thread's
 * TraceState whenever the coroutine resumes. updateThreadContext swaps in this element's scope and
 * span and returns a ThreadTraceState snapshot. The coroutine machinery hands that snapshot back
 * to restoreThreadContext, which switches the previous span back in. The element also acts as its
 * own one-key context, answering get, minusKey and fold only for KEY.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TraceContextElement implements ThreadContextElement {

    /**
     * One shared key, so adding another TraceContextElement to a context replaces this one.
     */
    public static final TraceContextKey KEY;
    public final TraceStub tracer;
    private final ScopeState tracerState;

    static {
        KEY = new TraceContextKey();
    }

    public TraceContextElement(TraceStub tracer, boolean enabled) {
        this.tracer = tracer;
        // The element owns one ScopeState, reused on every resume of the coroutine.
        this.tracerState = new ScopeState(enabled);
    }

    /**
     * Installs this element's scope and span and returns a ThreadTraceState of the previous state,
     * which restoreThreadContext() needs to restore it.
     */
    @Override
    public final Object updateThreadContext(CoroutineContext context) {
        TraceState state = (TraceState) TraceRegistry.current.get();

        ScopeState previousScope = state.scope;
        TraceSpan previousSpan = state.currentSpan;
        TraceSpan previousSaved = state.savedSpan;

        ScopeState newScope = this.tracerState;

        // The saved span is set only when none is recorded yet, taking the current span or else
        // the scope's own span. With no saved span and current span S, S becomes the saved span; a
        // later nested install leaves S in place.
        if (previousSaved == null) {
            TraceSpan newSaved;
            if (previousSpan != null) {
                newSaved = previousSpan;
            } else {
                newSaved = newScope.span;
            }
            state.savedSpan = newSaved;
        }
        state.scope = newScope;

        TraceSpan newSpan = newScope.span;
        // The scope is assigned before the switch, so switchSpan sees the new scope.
        TraceRegistry.switchSpan(state, newSpan, 1);

        return new ThreadTraceState(previousSpan, previousScope, previousSaved);
    }

    /**
     * Undoes updateThreadContext(): switches the span back first, then puts back the scope and
     * saved span from the snapshot.
     */
    @Override
    public final void restoreThreadContext(CoroutineContext context, Object o) {
        ThreadTraceState snapshot = (ThreadTraceState) o;

        TraceState state = (TraceState) TraceRegistry.current.get();

        TraceSpan restoredSpan = snapshot.span;
        // The span is switched back before the scope is restored, the reverse of the install
        // order.
        TraceRegistry.switchSpan(state, restoredSpan, 3);

        state.scope = snapshot.scope;
        state.savedSpan = snapshot.savedSpan;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // A single element applies operation exactly once, with initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        if (KEY.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        if (KEY.equals(key)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return this;
    }

    /**
     * Merging with EmptyCoroutineContext.INSTANCE leaves this unchanged; otherwise the other
     * context is folded onto this.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        if (context != EmptyCoroutineContext.INSTANCE) {
            // A non-empty context is merged by Kotlin's default element plus, where elements with
            // equal keys replace earlier ones.
            return CoroutineContext.Element.DefaultImpls.plus(this, context);
        }
        return this;
    }
}
