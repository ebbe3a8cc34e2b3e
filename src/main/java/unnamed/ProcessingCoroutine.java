/*
 * Suspendable task that runs a ProcessingStep for an account, event batch and event data inside
 * the component's coroutine scope, through SuspendRunner.runSuspend. invoke and create each build
 * a fresh copy carrying the same four captured values. invokeSuspend is a two-state machine: state
 * 0 starts the step, and later states only check the resumed result. The step's value is
 * discarded, so completion returns Unit and failures are rethrown unchecked.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

final class ProcessingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ProcessingCoroutine(NotificationComponent component, Account3 account, EventBatch3 request, EventData dataStore, Continuation continuation) {
        super(2, continuation);
        this.component = component;
        this.account = account;
        this.request = request;
        this.dataStore = dataStore;
    }
    final NotificationComponent component;
    final Account3 account;
    final EventBatch3 request;
    final EventData dataStore;
    /**
     * Holds 0 before the step starts and 1 after runSuspend has been called.
     */
    int state;
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        ProcessingCoroutine coroutine = new ProcessingCoroutine(component, account, request, dataStore, continuation2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (state) {
                case 0:
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    } else {
                        // The step captures the same four values this task carries. It is handed
                        // to runSuspend rather than invoked here.
                        ProcessingStep step = new ProcessingStep(component, account, request, dataStore, null);
                        state = 1;
                        // A suspension marker from runSuspend means the step is still running, and
                        // this coroutine resumes later in the default branch. Any other return
                        // value is ignored and Unit is returned.
                        if (SuspendRunner.runSuspend(component.coroutineScope, step, this) == suspended) return suspended;
                        return Unit.INSTANCE;
                    }
                default:
                    // A failure from the step arrives here as a Result.Failure and is rethrown.
                    if (result instanceof Result.Failure) throw ((Result.Failure) result).exception;
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    @Override
    public final Continuation create(Object in, Continuation continuation) {
        return new ProcessingCoroutine(component, account, request, dataStore, continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
