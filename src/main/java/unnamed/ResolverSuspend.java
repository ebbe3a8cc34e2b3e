/*
 * Suspend lambda that may replace a FetchOutcome with one from a resolver. An outcome with status
 * code 1 is returned unchanged. For any other status, the factory from config.resolverProvider is
 * asked to resolve, and its result replaces the outcome unless that result is null. Without a
 * factory, the original outcome is kept. A failed resume value is rethrown.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ResolverSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    final RequestConfig config;
    final FetchOutcome outcome;
    final Request request;
    int label;

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Builds a new instance from the captured values and runs it from label 0; the input is
        // ignored.
        return new ResolverSuspend(outcome, config, request, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                if (!(result instanceof Result.Failure)) {
                    // Example: status 1 returns at once. Status 0 with a factory calls resolve(),
                    // and a null result from it falls back to this.outcome at the end.
                    if (this.outcome.getStatusCode() != 1) {
                        ResolverFactory resolverFactory = (ResolverFactory) config.resolverProvider.get();
                        if (resolverFactory == null) {
                            return this.outcome;
                        }
                        ResolveLambda resolveLambda = new ResolveLambda(config, null);
                        this.label = 1;
                        // label becomes 1 first. If resolve suspends, the resumed value passes the
                        // default branch and then the same null fallback below.
                        if ((result = resolverFactory.resolve()) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } else {
                        return this.outcome;
                    }
                } else {
                    throw sneakyThrow(((Result.Failure) result).exception);
                }
                break;
            default:
                if (result instanceof Result.Failure) {
                    throw sneakyThrow(((Result.Failure) result).exception);
                }
        }
        // The resolved value must be a FetchOutcome or null, or this cast throws.
        outcome = (FetchOutcome) result;
        return outcome != null ? outcome : this.outcome;
    }

    public ResolverSuspend(FetchOutcome outcome2, RequestConfig requestConfig, Request request2, Continuation continuation2) {
        super(2, continuation2);
        outcome = outcome2;
        config = requestConfig;
        request = request2;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation2) {
        return new ResolverSuspend(outcome, config, request, continuation2);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
