package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.coroutines.CoroutineContext;

/**
 * Runs SessionFunction in the session's own coroutine context and exposes the result as a
 * ListenableFuture.
 */
public final class AccountSessionAsync implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object o) {
        AccountSession session = (AccountSession) o;
        CoroutineContext context = session.coroutineContext;
        CoroutineContext contextHolder = CoroutineBridge.dispatcherOverride;
        return CoroutineBridge.toListenableFuture(context, new SessionFunction(session, null));
    }
}
