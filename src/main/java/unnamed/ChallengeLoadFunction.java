/*
 * Runs the manager's fetchChallenge inside a trace span named "RTAL.loadChallenge". apply ignores
 * its input, merges trace extras from the manager's request providers, opens the span, and closes
 * it once fetchChallenge returns or throws. The span therefore covers only starting the fetch, not
 * the completion of the returned future. scheduleRefresh chains this function after its delay when
 * gservices flag 1073820280 is set.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

public final class ChallengeLoadFunction implements AsyncFunction {
    public final AttestationManager owner;

    public ChallengeLoadFunction(AttestationManager owner) {
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        AttestationManager manager = this.owner;
        TracerProviders providers = (TracerProviders) manager.requestProvider;
        TraceFactory traceFactory1 = (TraceFactory) providers.spanFactory.get();
        TraceFactory traceFactory2 = (TraceFactory) ((ScopedProvider) providers.provider).inner.get();

        TraceFactory traceHandle = new TraceSectionImpl(traceFactory1).traceHandle;
        ContextProvider3 contextProvider = (ContextProvider3) traceHandle.provider;
        Provider contextSource = contextProvider.contextProvider;
        TraceFactory scopeSource = contextProvider.module;
        TraceContext2 extras = TraceContext2.from(((StaticSource) contextSource).get());

        TraceContext2 state = scopeSource.context;
        TraceContext2 fallback = MutableTraceContext.EMPTY;
        // Combine the provided extras with the scope's own extras when both are set.
        if (extras == fallback) {
            // When the provided extras are the empty instance, the scope's extras are used as they
            // are. When only the scope's extras are empty, the provided ones are kept unchanged.
            extras = state;
        } else if (state != fallback) {
            extras = TraceContext2.from(ExtrasMerger.merge(2, extras, state));
        }

        SpanFactory spanFactory = traceHandle.spanFactory;
        extras.getClass();
        int scopeType = traceHandle.scopeType;

        TraceCloseable scope = spanFactory.beginSpan("RTAL.loadChallenge", extras, 2, 47);
        ListenableFuture future;
        try {
            future = manager.fetchChallenge();
        } catch (Throwable failure) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                failure.addSuppressed(suppressed);
            }
            throw failure;
        }
        scope.close();
        return future;
    }
}
