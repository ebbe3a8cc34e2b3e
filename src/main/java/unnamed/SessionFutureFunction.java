package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class SessionFutureFunction implements AsyncFunction {
    /**
     * The input must be an AccountSession; each call hands ajr.a a fresh bgn.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        final AccountSession accountSession = (AccountSession) obj;
        bwwq defaultContext = ajr.a;
        bgn block = new bgn(accountSession, null);
        return ajr.a(accountSession.coroutineContext, block);
    }
}
