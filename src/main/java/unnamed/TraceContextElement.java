package unnamed;

/**
 * Context element that installs its own scope and span while a context is active, then restores
 * the prior state.
 */
public final class TraceContextElement implements bwzy {

    public static final TraceContextKey KEY;
    public final TraceStub tracer;
    private final ScopeState tracerState;

    static {
        KEY = new TraceContextKey();
    }

    public TraceContextElement(TraceStub tracer, boolean enabled) {
        this.tracer = tracer;
        this.tracerState = new ScopeState(enabled);
    }

    /**
     * Installs this element's scope and span and returns a TraceSnapshot of the previous state,
     * which b() needs to restore it.
     */
    @Override
    public final Object a(bwoi context) {
        TraceState state = (TraceState) TraceRegistry.current.get();

        ScopeState previousScope = state.scope;
        TraceSpan previousSpan = state.currentSpan;
        TraceSpan previousSaved = state.savedSpan;

        ScopeState newScope = this.tracerState;

        // A saved span is recorded only once: the current span, or this scope's span if none is
        // current.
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
        TraceRegistry.switchSpan(state, newSpan, 1);

        return new TraceSnapshot(previousSpan, previousScope, previousSaved);
    }

    /**
     * Undoes a(): switches the span back first, then puts back the scope and saved span from the
     * snapshot.
     */
    @Override
    public final void b(bwoi context, Object o) {
        TraceSnapshot snapshot = (TraceSnapshot) o;

        TraceState state = (TraceState) TraceRegistry.current.get();

        TraceSpan restoredSpan = snapshot.span;
        TraceRegistry.switchSpan(state, restoredSpan, 3);

        state.scope = snapshot.scope;
        state.savedSpan = snapshot.savedSpan;
    }

    @Override
    public final Object fold(Object initial, bwql operation) {
        return operation.a(initial, this);
    }

    /**
     * Only KEY finds this element; any other key gives null.
     */
    @Override
    public final bwog get(bwoh key) {
        if (KEY.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public final bwoh getKey() {
        return KEY;
    }

    @Override
    public final bwoi minusKey(bwoh key) {
        if (KEY.equals(key)) {
            return bwoj.a;
        }
        return this;
    }

    /**
     * Merging with bwoj.a leaves this unchanged; otherwise the other context is folded onto this.
     */
    @Override
    public final bwoi plus(bwoi context) {
        if (context != bwoj.a) {
            return (bwoi) context.fold(this, new bwof());
        }
        return this;
    }
}
