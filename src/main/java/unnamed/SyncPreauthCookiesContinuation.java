/*
 * Coroutine body that clears the stored cookies by running a ClearPreauthCookiesContinuation
 * through the owner's data store updateData. label tracks the single suspension point: 0 starts
 * the update, and 1 means updateData has resumed this continuation. The cleared ProtoAuthData is
 * returned, and failures at either stage are rethrown.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SyncPreauthCookiesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the update starts, 1 while waiting for updateData to resume this continuation.
     */
    int label;
    final AuthCookieStore owner;

    public SyncPreauthCookiesContinuation(AuthCookieStore authCookieStore, Continuation continuation) {
        super(2, continuation);
        this.owner = authCookieStore;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncPreauthCookiesContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (!(outcome instanceof Result.Failure)) {
                    // Resumed after updateData, so its value is the cleared message.
                    return outcome;
                }
            } else if (!(outcome instanceof Result.Failure)) {
                AuthCookieStore authCookieStore = this.owner;
                // Set before the call so that a resume is not taken as a fresh start that would
                // run a second update.
                this.label = 1;
                // Built with no completion of its own; updateData uses it only as the transform.
                Function2 suspendLambda = new ClearPreauthCookiesContinuation(null);
                Object updated = authCookieStore.dataStore.updateData(suspendLambda, this);
                // The suspension marker is passed up to the caller; any other value means the
                // update finished at once.
                return updated == suspended ? suspended : updated;
            }
            throw ((Result.Failure) outcome).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SyncPreauthCookiesContinuation(this.owner, continuation);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
