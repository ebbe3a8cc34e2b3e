/*
 * Entry point for opening spans and scopes. Each call merges the context from the
 * ContextProvider3's wrapped provider with the factory's fixed context, then asks SpanFactory to
 * begin. startScope() opens a scope only when TraceGuard allows it and otherwise returns a no-op
 * closeable. createSpan() always opens a span and also merges in a context supplied by the caller.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;

import javax.inject.Provider;

public final class TraceFactory {
    public final TraceContext2 context;
    public final Provider provider;
    public final int scopeType;
    public final SpanFactory spanFactory;

    @MethodFlag(enabled = true)
    public final TraceCloseable startScope(int i, @StripModeParam(mode = StripMode.STRIP) String str) {
        TraceCloseable traceCloseable;
        // When TraceGuard refuses, the caller still gets a closeable, so try-with-resources works
        // either way.
        if (TraceGuard.isMainThreadSpan()) {
            TraceContext2 empty = MutableTraceContext.EMPTY;
            empty.getClass();
            SpanFactory spanFactory = this.spanFactory;
            ContextProvider3 contextProvider3 = (ContextProvider3) this.provider;
            TraceContext2 current = TraceContext2.from(((bugw) contextProvider3.contextProvider).get());
            TraceContext2 moduleContext = contextProvider3.module.context;
            if (current == empty) {
                current = moduleContext;
            } else if (moduleContext != empty) {
                current = TraceContext2.from(ImmutableSet.of(current, moduleContext));
            }
            TraceContext2 traceContext = empty;
            if (current != empty) {
                traceContext = current;
            }
            // getClass() is a null check before the context is handed to the span factory.
            traceContext.getClass();
            traceCloseable = spanFactory.beginScope(str, traceContext, 2, i);
        } else {
            traceCloseable = new NoOpTraceCloseable();
        }
        return traceCloseable;
    }

    @MethodFlag(enabled = true)
    public final TraceScope2 createSpan(int i, @StripModeParam(mode = StripMode.STRIP) String str, TraceContext2 traceContext2) {
        // The caller's context must be non-null.
        traceContext2.getClass();
        ContextProvider3 contextProvider3 = (ContextProvider3) this.provider;
        TraceContext2 current = TraceContext2.from(((bugw) contextProvider3.contextProvider).get());
        TraceContext2 moduleContext = contextProvider3.module.context;
        TraceContext2 empty = MutableTraceContext.EMPTY;
        if (current == empty) {
            current = moduleContext;
        } else if (moduleContext != empty) {
            current = TraceContext2.from(ImmutableSet.of(current, moduleContext));
        }
        // Example: an ambient EMPTY and a caller context C give C, an ambient A and a caller EMPTY
        // give A, and two non-empty contexts give the set {A, C}.
        if (current != empty) {
            if (traceContext2 == empty) {
                traceContext2 = current;
            } else {
                traceContext2 = TraceContext2.from(ImmutableSet.of(current, traceContext2));
            }
        }
        SpanFactory spanFactory = this.spanFactory;
        traceContext2.getClass();
        return spanFactory.beginSpan(str, traceContext2, 2, i);
    }

    public TraceFactory(SpanFactory spanFactory, Provider provider, Set set, int i) {
        this.spanFactory = spanFactory;
        this.scopeType = 2;
        TraceContext2 traceContext = TraceContext2.from(set);
        traceContext.getClass();
        this.context = traceContext;
        // The provider keeps this factory and reads its context at every get().
        this.provider = new ContextProvider3(provider, this);
    }
}
