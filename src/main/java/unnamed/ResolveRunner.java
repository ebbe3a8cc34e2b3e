/*
 * Coroutine body that runs the manager's resolveAndFetch once and then ends. invoke and create
 * each build a fresh instance bound to the same manager and ignore the scope argument.
 * invokeSuspend is a two-state machine: label 0 starts the call, and any later label means the
 * call has finished.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

final class ResolveRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final MdxSessionManager manager;

    public ResolveRunner(MdxSessionManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return new ResolveRunner(manager, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResolveRunner(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                if (!(result instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof Result.Failure)) {
                MdxSessionManager mdxSessionManager = this.manager;
                this.label = 1;
                // If resolveAndFetch suspends, the marker is passed up to the caller. The
                // coroutine later resumes with label 1 and returns Unit or rethrows the failure; a
                // direct result ends at once with Unit.
                if (mdxSessionManager.resolveAndFetch(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            throw ((Result.Failure) result).exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
