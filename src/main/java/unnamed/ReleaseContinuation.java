/*
 * Suspend block that attaches the owning CachedFetcher's attachment to a Releasable listener and
 * then awaits owner.completion. State 0 does the attach and starts the await. State 1 marks that
 * the await was started, so a resume with a normal result returns Unit and a Result.Failure is
 * rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class ReleaseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int state;
    final Releasable listener;
    final CachedFetcher owner;

    public ReleaseContinuation(Releasable listener, CachedFetcher owner, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope typedScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        return new ReleaseContinuation(this.listener, this.owner, typedContinuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.state != 0) {
                if (!(result instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof Result.Failure)) {
                Releasable listener = this.listener;
                CachedFetcher owner = this.owner;
                // attach runs before the await, so the listener is registered before this block
                // waits; it runs only once, because state moves to 1 right after.
                listener.attach(owner.attachment);
                this.state = 1;
                // When await suspends, COROUTINE_SUSPENDED is returned, and the await's completion
                // later resumes this block in state 1.
                if (owner.completion.await(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // A Result.Failure result carries a throwable in field exception, which is rethrown.
            throw ((Result.Failure) result).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseContinuation(this.listener, this.owner, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
