/*
 * Wraps a call to Dispatcher2.dispatch as a two-argument Kotlin suspend lambda over a
 * DispatchEvent. Both invoke and create build a fresh instance that stores the event in input.
 * invokeSuspend then runs at stage 0 and dispatches with itself as continuation. When resumed at
 * stage 1, it only returns Unit or rethrows a failure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class SuspendingCollector
extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Event waiting to be dispatched; it is null once invokeSuspend has taken it.
     */
    Object input;
    /**
     * Stays 0 until dispatch starts, then becomes 1; a resumed call sees 1 and skips dispatching.
     */
    int stage;
    final Dispatcher2 owner;

    public SuspendingCollector(Dispatcher2 dispatcher2, Continuation continuation) {
        super(2, continuation);
        this.owner = dispatcher2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        DispatchEvent event = (DispatchEvent)object;
        Continuation continuation = (Continuation)object2;
        // A new instance is made per call, so each event runs its own stage counter from 0.
        SuspendingCollector suspendingCollector = new SuspendingCollector(this.owner, continuation);
        suspendingCollector.input = event;
        return suspendingCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            DispatchEvent event = (DispatchEvent)this.input;
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.stage != 0) {
                if (!(object instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(object instanceof Result.Failure)) {
                Dispatcher2 dispatcher2 = this.owner;
                this.input = null;
                // Stage 1 is set before dispatching, so a resumed call returns Unit.INSTANCE instead of
                // dispatching the event again.
                this.stage = 1;
                // Passing this lets dispatch resume invokeSuspend later; returning
                // COROUTINE_SUSPENDED tells the caller to wait.
                if (dispatcher2.dispatch(event, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                return Unit.INSTANCE;
            }
            // A Result.Failure result, at either stage, carries a throwable in a that is thrown here.
            throw ((Result.Failure) object).exception;
        }
        catch (Throwable throwable) {
            // Checked exceptions pass unchanged through rethrow; the throw keyword only satisfies
            // the compiler, since rethrow never returns.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SuspendingCollector suspendingCollector = new SuspendingCollector(this.owner, continuation);
        suspendingCollector.input = object;
        return suspendingCollector;
    }

    // Rethrows any throwable unchecked, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
