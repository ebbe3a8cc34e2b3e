package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Two-argument suspend lambda. It awaits the session's start future, then passes the response to
 * the callback and calls onComplete.
 */
final class LoadCoroutine extends SuspendLambda implements BiPredicate2 {
    int state;
    final ControllerSession loader;
    final PageCallback callback;

    public LoadCoroutine(ControllerSession loader1, PageCallback callback1, Continuation2 continuation) {
        loader = loader1;
        callback = callback1;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation2 continuation1 = (Continuation2) continuation;
        // Builds a fresh instance, so every call starts at state 0. The scope argument is not
        // used.
        return new LoadCoroutine(loader, callback, continuation1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineState.COROUTINE_SUSPENDED;
            // A nonzero state means this is a resumption after the await. The result is then the
            // awaited value, or a Failure2 carrying its exception.
            if (state != 0) {
                if (result instanceof Failure2) throw ((Failure2) result).exception;
            } else {
                if (result instanceof Failure2) throw ((Failure2) result).exception;
                ListenableFuture future = loader.startAsync();
                // Set before awaiting so that a resumption takes the other branch and does not
                // start the session again.
                state = 1;
                result = CoroutineUtil.await(future, this);
                // Returning the marker suspends. The future's completion re-enters invokeSuspend.
                if (result == suspended) return suspended;
            }
            // Throws NullPointerException on a null response.
            result.getClass();
            PageCallback callback1 = this.callback;
            callback1.onResponse((HttpResponse) result);
            callback1.onComplete();
            suspended = Unit.INSTANCE;
            return suspended;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LoadCoroutine(loader, callback, continuation);
    }

    /**
     * Throws any Throwable, checked ones included, without wrapping. The return type lets callers
     * write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T {
        throw (T) thrown;
    }
}
