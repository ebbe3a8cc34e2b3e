/*
 * Suspendable task that forwards a Bundle to RefreshHandler.refresh and returns whatever refresh
 * produces. invoke and create each copy the handler and bundle into a fresh instance.
 * invokeSuspend is a two-state machine: state 0 makes the call, and a later state returns the
 * value the coroutine was resumed with. A Result.Failure is rethrown.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

final class RefreshNotificationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public RefreshNotificationsCoroutine(RefreshHandler refreshHandler, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.refreshHandler = refreshHandler;
        this.bundle = bundle;
    }
    final RefreshHandler refreshHandler;
    final Bundle bundle;
    /**
     * Holds 0 before refresh is called and 1 after.
     */
    int state;
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        Continuation continuation2 = (Continuation) continuation;
        RefreshNotificationsCoroutine coroutine = new RefreshNotificationsCoroutine(refreshHandler, bundle, continuation2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (state) {
                case 0:
                {
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    } else {
                        // Set before the call, so that resumption after a suspension takes the
                        // default branch.
                        state = 1;
                        result = refreshHandler.refresh(bundle, this);
                        // Either way, the value from refresh is returned as is. The suspension
                        // marker tells the caller to wait; any other value is the finished result.
                        if (result == suspended) {
                            result = suspended;
                        }
                        return result;
                    }
                }
                default:
                {
                    if (result instanceof Result.Failure) throw ((Result.Failure) result).exception;
                    // On resumption the refresh result arrives as result and becomes this
                    // coroutine's own result.
                    return result;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    @Override
    public final Continuation create(Object in, Continuation continuation) {
        return new RefreshNotificationsCoroutine(refreshHandler, bundle, continuation);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
