/*
 * Decides how a watch-next chain continues after a Boolean gate signal, and the choice depends
 * only on the loader's cancelled flag. A cancelled loader has its pending results flushed and gets
 * an immediate null future. Otherwise the pending future is wrapped in a FutureHolder inside an
 * already completed future, so the outer step never waits on it.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class WatchNextGate implements Scheduler3 {
    public final PlayerRequestRunnable loader;
    public final ListenableFuture pendingFuture;

    public WatchNextGate(PlayerRequestRunnable loader, ListenableFuture pendingFuture) {
        this.loader = loader;
        this.pendingFuture = pendingFuture;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean gateOpen = (Boolean) obj;
        PlayerRequestRunnable loader = this.loader;
        ListenableFuture result;
        if (loader.cancelled) {
            loader.maybeDeliverResults();
            result = Futures.immediateFuture(null);
        } else {
            ListenableFuture pendingFuture = this.pendingFuture;
            FutureHolder holder = new FutureHolder(pendingFuture);
            result = Futures.immediateFuture(holder);
        }
        Scheduler3 assemblyHook = ErrorReporter6.futureAssemblyHook;
        return result;
    }
}
