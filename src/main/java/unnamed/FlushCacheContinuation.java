/*
 * Suspend block that ResultListener2.onStart wraps in a FlowCollectorContinuation, so the owning
 * CachedFetcher's finish step runs only while the fetcher is active.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Block that calls owner.finish() once and never suspends. A Result.Failure result is rethrown instead.
 */
final class FlushCacheContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final CachedFetcher owner;

    public FlushCacheContinuation(CachedFetcher owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope typedScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        // invoke bypasses invokeSuspend: it builds a copy only to read back the same owner and
        // calls finish directly, so the Result.Failure check never applies on this path.
        CachedFetcher owner = new FlushCacheContinuation(this.owner, typedContinuation).owner;
        Unit result = Unit.INSTANCE;
        owner.finish();
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (result instanceof Result.Failure) throw ((Result.Failure) result).exception;
            this.owner.finish();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlushCacheContinuation(this.owner, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
