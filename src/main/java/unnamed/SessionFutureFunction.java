/*
 * As a Guava AsyncFunction, maps an AccountSession to the ListenableFuture from
 * CoroutineBridge.toListenableFuture, run under the session's own coroutineContext with a bgn
 * constructed from the session and null.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

import kotlin.coroutines.CoroutineContext;

public final class SessionFutureFunction implements AsyncFunction {
    /**
     * The input must be an AccountSession; each call hands CoroutineBridge.toListenableFuture a
     * fresh bgn.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        final AccountSession accountSession = (AccountSession) obj;
        CoroutineContext defaultContext = CoroutineBridge.dispatcherOverride;
        bgn block = new bgn(accountSession, null);
        return CoroutineBridge.toListenableFuture(accountSession.coroutineContext, block);
    }
}
