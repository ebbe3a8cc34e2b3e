/*
 * Suspend block that releases the job held in a shared Ref.ObjectRef, if one is set, and then
 * reports the stored error to the owning CachedFetcher through fail. invoke builds a fresh copy
 * bound to the given continuation and runs it at once, while create builds the same copy without
 * running it. FailureContinuation wraps it in a FlowCollectorContinuation, so it runs only while
 * the fetcher is active.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;

final class CancelFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final Ref.ObjectRef job;
    final CachedFetcher owner;
    final Throwable error;

    public CancelFailureContinuation(Ref.ObjectRef job, CachedFetcher owner, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.job = job;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope typedScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        return new CancelFailureContinuation(this.job, this.owner, this.error, typedContinuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (result instanceof Result.Failure) throw ((Result.Failure) result).exception;
            // job.element may still be null when no job was stored, and then only fail runs.
            Releasable target = (Releasable) this.job.element;
            if (target != null) {
                target.release();
            }
            this.owner.fail(this.error);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CancelFailureContinuation(this.job, this.owner, this.error, continuation);
    }

    /**
     * Rethrows any Throwable unchecked, because the generic cast is erased; the RuntimeException
     * return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
