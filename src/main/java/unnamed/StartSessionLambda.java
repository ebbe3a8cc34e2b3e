/*
 * Coroutine body that runs one startSession call for a captured request and options. On first
 * entry it advances its label, then calls startSession with itself as continuation. It returns
 * either the result or COROUTINE_SUSPENDED, and in the suspended case the coroutine machinery
 * later calls invokeSuspend again. The second entry hands back the resumed value. A Result.Failure
 * at either entry is rethrown unwrapped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartSessionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the startSession call and 1 after it, which routes a resume to the
     * return-the-result branch.
     */
    int label;
    final RemoteControlRequester playerService2;
    final ControlRequest request;
    final RemoteControlRequestOptions options;
    final Function2 action;

    @Override
    public final Continuation create(Object completion, Continuation continuation) {
        // Builds a fresh copy over the same captured values but bound to the new continuation, so
        // each launch keeps its own label.
        return new StartSessionLambda(this.playerService2, this.request, this.options, this.action, continuation);
    }

    @Override
    public final Object invoke(Object completion, Object continuation) {
        CoroutineScope scope = (CoroutineScope) completion;
        Continuation cont = (Continuation) continuation;
        // Each invoke starts from a new instance at label 0 and passes Unit as the initial result.
        return new StartSessionLambda(this.playerService2, this.request, this.options, this.action, cont).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object state = result;
            // A nonzero label means this is a resume after startSession suspended, so a
            // non-failure result is the final value.
            if (this.label != 0) {
                if (!(state instanceof Result.Failure)) {
                    return state;
                }
            } else if (!(state instanceof Result.Failure)) {
                // The label is set before the call so a resume never repeats startSession.
                this.label = 1;
                state = this.playerService2.startSession(this.request, 4, this.options, this);
                if (state == suspended) {
                    state = suspended;
                }
                return state;
            }
            // A Result.Failure result, on first entry or on resume, is rethrown as its exception.
            throw ((Result.Failure) state).exception;
        } catch (Throwable t) {
            // Everything thrown, including a failure's own exception, propagates unchanged and
            // unwrapped.
            throw rethrow(t);
        }
    }

    /**
     * The arity 2 matches the scope and continuation arguments of invoke.
     */
    public StartSessionLambda(RemoteControlRequester requester, ControlRequest request, RemoteControlRequestOptions options, Function2 action, Continuation continuation2) {
        super(2, continuation2);
        this.playerService2 = requester;
        this.request = request;
        this.options = options;
        this.action = action;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
