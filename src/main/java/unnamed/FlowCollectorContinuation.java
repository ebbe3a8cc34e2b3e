/*
 * Suspend wrapper that gates another suspend block on the owning CachedFetcher's active flag. When
 * active, it invokes the wrapped Function2 with the same scope and itself as continuation;
 * otherwise it completes with Unit right away. ResultListener2 and FailureContinuation build it
 * with a null continuation as a template, and invoke or create makes a bound copy carrying the
 * scope. State 1 marks that the wrapped block was started, so a later resume returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class FlowCollectorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int state;
    /**
     * Scope passed to invoke or create; the wrapped block receives it unchanged.
     */
    private Object collected;
    final CachedFetcher owner;
    final Function2 collector;

    public FlowCollectorContinuation(CachedFetcher owner, Function2 collector, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope typedScope = (CoroutineScope) scope;
        Continuation typedContinuation = (Continuation) continuation;
        FlowCollectorContinuation copy = new FlowCollectorContinuation(this.owner, this.collector, typedContinuation);
        copy.collected = typedScope;
        return copy.invokeSuspend(Unit.INSTANCE);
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
                CoroutineScope scope = (CoroutineScope) this.collected;
                // Runs the wrapped block only while the fetcher is still active.
                if (this.owner.active) {
                    Function2 collector = this.collector;
                    // state is set first, so that if the wrapped block suspends and then resumes
                    // this continuation, the block is not run a second time.
                    this.state = 1;
                    // Passing this as the continuation makes the wrapped block's completion resume
                    // this wrapper, which ignores the block's value and returns Unit.
                    if (collector.invoke(scope, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            // A Result.Failure result carries a throwable in field exception, which is rethrown as is.
            throw ((Result.Failure) result).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlowCollectorContinuation copy = new FlowCollectorContinuation(this.owner, this.collector, continuation);
        copy.collected = value;
        return copy;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
