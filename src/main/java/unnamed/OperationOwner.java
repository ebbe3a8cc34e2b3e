package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Waits on a list of pending operations and is told once the last of them is removed.
 */
public abstract class OperationOwner {
    public final List pendingOperations = new ArrayList();

    /** Called when pendingOperations has just become empty. */
    public abstract void onOperationsFinished();
}
