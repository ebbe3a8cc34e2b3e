/*
 * Resets a coordinator's panel bookkeeping: it drops all stored engagement states, empties the
 * per-host map of in-flight loads, and cancels each of those loads that has not finished.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CancelPendingLoadsRunnable implements Runnable {
    public final EngagementPanelCoordinator controller;

    public CancelPendingLoadsRunnable(EngagementPanelCoordinator coordinator) {
        this.controller = coordinator;
    }

    @Override
    public final void run() {
        EngagementPanelCoordinator coordinator = this.controller;
        coordinator.engagementStates.clear();

        IdentityHashMap pendingMap = coordinator.pendingFutures;
        // The inner maps are copied out before the shared map is cleared, so their futures can
        // still be reached afterwards.
        List pendingValues = new ArrayList(pendingMap.values());
        pendingMap.clear();

        for (int i = 0; i < pendingValues.size(); ++i) {
            Iterator futureIterator = ((Map) pendingValues.get(i)).values().iterator();
            while (futureIterator.hasNext()) {
                ListenableFuture<?> future = (ListenableFuture) futureIterator.next();
                if (!future.isDone()) {
                    // Passing false asks for cancellation without interrupting a task that is
                    // already running.
                    future.cancel(false);
                }
            }
        }
    }
}
