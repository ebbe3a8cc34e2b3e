/*
 * Coroutine body that stores a cookie map by running an EncryptCookiesContinuation through the
 * owner's data store updateData. label tracks its single suspension point: 0 starts the update,
 * and 1 means updateData has resumed this continuation with its result. The new ProtoAuthData
 * returned by updateData is passed on unchanged, and failures at either stage are rethrown.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

final class EncryptCookiesWrapperContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the update is launched, 1 while waiting for updateData to resume this continuation.
     */
    int label;
    final AuthCookieStore owner;
    final Map cookies;

    public EncryptCookiesWrapperContinuation(AuthCookieStore authCookieStore, Map map, Continuation continuation) {
        super(2, continuation);
        this.owner = authCookieStore;
        this.cookies = map;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EncryptCookiesWrapperContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (!(outcome instanceof Result.Failure)) {
                    // Resumed after updateData finished, so its value is the final result.
                    return outcome;
                }
            } else if (!(outcome instanceof Result.Failure)) {
                AuthCookieStore authCookieStore = this.owner;
                Map map = this.cookies;
                // Set before the call so that a later resume takes the finished branch instead of
                // starting a second update.
                this.label = 1;
                // Built with no completion of its own; updateData uses it only as the transform of
                // the stored message.
                Function2 suspendLambda = new EncryptCookiesContinuation(map, authCookieStore, null);
                Object updated = authCookieStore.dataStore.updateData(suspendLambda, this);
                // COROUTINE_SUSPENDED is passed up so the caller suspends; any other value means
                // updateData finished at once.
                return updated == suspended ? suspended : updated;
            }
            throw ((Result.Failure) outcome).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EncryptCookiesWrapperContinuation(this.owner, this.cookies, continuation);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
