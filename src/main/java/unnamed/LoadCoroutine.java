/*
 * Suspend lambda that starts the session's asynchronous load, awaits the resulting
 * ListenableFuture, and then passes the response to the callback and signals completion. The state
 * field holds its position: 0 on first entry and 1 on resumption after the await. invoke and
 * create each build a fresh instance bound to the given continuation, so every launch runs its own
 * state machine.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.guava.ListenableFutureKt;

final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int state;
    final AsyncConfigSession loader;
    final PageCallback callback;

    public LoadCoroutine(AsyncConfigSession loader1, PageCallback callback1, Continuation continuation) {
        super(2, continuation);
        loader = loader1;
        callback = callback1;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation1 = (Continuation) continuation;
        // The scope argument is not used; only the continuation is bound to the new instance.
        return new LoadCoroutine(loader, callback, continuation1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A nonzero state means this is a resumption after the await. The result is then the
            // awaited value, or a Result.Failure carrying its exception.
            if (state != 0) {
                if (result instanceof Result.Failure) throw ((Result.Failure) result).exception;
            } else {
                // On first entry, a failure result is thrown before any load is started.
                if (result instanceof Result.Failure) throw ((Result.Failure) result).exception;
                ListenableFuture future = loader.startAsync();
                // Set before awaiting so that a resumption takes the other branch and skips
                // startAsync.
                state = 1;
                result = ListenableFutureKt.await(future, this);
                // If the future is not done yet, this frame exits, and the continuation later
                // re-enters invokeSuspend with the awaited value.
                if (result == suspended) return suspended;
            }
            // Acts as a null check: a null response throws before the callback is touched.
            result.getClass();
            PageCallback callback1 = this.callback;
            callback1.onResponse((RawResponse) result);
            // Runs only after onResponse returns; if onResponse throws, onComplete is skipped and
            // the exception propagates.
            callback1.onComplete();
            suspended = Unit.INSTANCE;
            return suspended;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadCoroutine(loader, callback, continuation);
    }

    /**
     * An unchecked generic cast lets checked exceptions pass through without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T {
        throw (T) thrown;
    }
}
