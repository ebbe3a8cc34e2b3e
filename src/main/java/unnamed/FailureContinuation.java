/*
 * Suspend block that, in the scope it is invoked with, launches failure handling for the owning
 * CachedFetcher. That handling is a CancelFailureContinuation, wrapped in a
 * FlowCollectorContinuation and then in a ScopedBlock over owner.blockContext. The launch uses
 * CoroutineStart.UNDISPATCHED, so the new coroutine starts running in the calling thread before
 * launch returns. This block then completes with Unit without waiting for the launched coroutine.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

final class FailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to invoke or create; invokeSuspend casts it back and
     * launches in it.
     */
    private Object scope;
    final CachedFetcher owner;
    final Ref.ObjectRef job;
    final Throwable error;

    public FailureContinuation(CachedFetcher owner, Ref.ObjectRef job, Throwable error, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.job = job;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope typedScope = (CoroutineScope) scope;
        FailureContinuation copy = new FailureContinuation(this.owner, this.job, this.error, (Continuation) continuation);
        copy.scope = typedScope;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (result instanceof Result.Failure) throw ((Result.Failure) result).exception;
            CoroutineScope scope = (CoroutineScope) this.scope;
            CachedFetcher owner = this.owner;
            Ref.ObjectRef job = this.job;
            Throwable error = this.error;
            // Built with a null continuation as a template; FlowCollectorContinuation later calls
            // its invoke, which makes a copy bound to a real continuation.
            CancelFailureContinuation cancel = new CancelFailureContinuation(job, owner, error, null);
            // The wrapper checks owner.active, so the release and fail steps run only while the
            // fetcher is still active.
            FlowCollectorContinuation flow = new FlowCollectorContinuation(owner, cancel, null);
            // The getClass call dereferences scope, so a null scope throws here before anything is
            // launched.
            scope.getClass();
            EmptyCoroutineContext start = EmptyCoroutineContext.INSTANCE;
            ScopedBlock block = new ScopedBlock(owner.blockContext, flow, null);
            BuildersKt.launch(scope, start, CoroutineStart.UNDISPATCHED, block);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FailureContinuation copy = new FailureContinuation(this.owner, this.job, this.error, continuation);
        copy.scope = value;
        return copy;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
