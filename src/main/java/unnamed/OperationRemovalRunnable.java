/*
 * Runnable that detaches a TrackedOperation from every owner linked to it by removing it from that
 * owner's pendingOperations. An owner gets onOperationsFinished only when the removal took
 * something out and left the list empty. Owners that never held the operation, or still hold
 * others, are not notified.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class OperationRemovalRunnable
implements Runnable {
    public final TrackedOperation operation;

    public OperationRemovalRunnable(TrackedOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void run() {
        TrackedOperation operation = this.operation;
        Iterator iterator = operation.owners.iterator();
        while (iterator.hasNext()) {
            OperationOwner owner;
            List list;
            if (!(list = (owner = ((OwnerLink)iterator.next()).owner).pendingOperations).remove(operation) || !list.isEmpty()) continue;
            owner.onOperationsFinished();
        }
    }
}
