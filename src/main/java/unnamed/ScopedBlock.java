/*
 * Runs the held block in the held coroutine context through withContext and completes with Unit
 * once that call finishes. Each invoke builds a fresh ScopedBlock bound to the caller's
 * continuation and starts it with invokeSuspend. That method either suspends or returns, and a
 * later resume only finishes the run.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A launched block that runs the wrapped block in the given context (the fetcher's blockContext),
 * completing when the wrapped block does.
 */
final class ScopedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until withContext has been called and 1 after it, so a resume only completes.
     */
    int state;
    final CoroutineContext context;
    final Function2 block;

    public ScopedBlock(CoroutineContext context, Function2 block, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope typedScope = (CoroutineScope) scope;
        // The copy made by create starts with state 0, so each invoke runs the block once more.
        return ((ScopedBlock) create(typedScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScopedBlock(this.context, this.block, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resume rethrows the original exception itself, not wrapped.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
        if (this.state != 0) {
            return Unit.INSTANCE;
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // state is set first so that a resume after suspension just completes.
        this.state = 1;
        if (BuildersKt.withContext(this.context, this.block, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * The cast to T is unchecked after erasure, so checked exceptions escape without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
