/*
 * Single-request callback whose onRetry hands its own guard, handler, result reference, source and
 * client to the owner's onTimeout.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class SingleResultCallback extends UnsupportedResultCallbackBase {
    /**
     * A fresh guard and empty result reference per callback mean onTimeout state is never shared
     * with other callbacks.
     */
    public final AtomicBoolean flushed = new AtomicBoolean(false);
    public final Handler handler;
    public final AtomicReference result = new AtomicReference();
    public final String logSourceName;
    final LogBatchDispatcher owner;
    public final ClearcutClient context;

    public SingleResultCallback(LogBatchDispatcher logBatchDispatcher, String logSourceName, ClearcutClient clearcutClient) {
        super();
        this.owner = logBatchDispatcher;
        this.logSourceName = logSourceName;
        this.context = clearcutClient;
        // The handler is fetched from the owner once, so every onRetry passes this same handler.
        this.handler = logBatchDispatcher.getHandler(clearcutClient);
    }

    @Override
    public final void onRetry() {
        this.owner.onTimeout(this.flushed, this.handler, this.result, this.logSourceName, this.context);
    }
}
