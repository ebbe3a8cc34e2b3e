/*
 * Yields the trace context for new spans by combining the wrapped provider's context with the
 * owning TraceFactory's fixed context. TraceFactory and the listeners repeat the same merge inline
 * by reading this object's two fields.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;

public final class ContextProvider3 implements Provider {
    public final Provider contextProvider;
    public final TraceFactory module;

    public ContextProvider3(Provider provider, TraceFactory traceFactory) {
        this.contextProvider = provider;
        this.module = traceFactory;
    }

    @Override
    public final Object get() {
        TraceContext2 traceContext = TraceContext2.from(((bugw) this.contextProvider).get());
        TraceContext2 moduleContext = this.module.context;
        TraceContext2 empty = MutableTraceContext.EMPTY;
        // An empty provider result yields the module context, and an empty module context leaves
        // the provider result unchanged.
        if (traceContext != empty) {
            if (moduleContext != empty) {
                traceContext = TraceContext2.from(ImmutableSet.of(traceContext, moduleContext));
            }
        } else {
            traceContext = moduleContext;
        }
        return traceContext;
    }
}
