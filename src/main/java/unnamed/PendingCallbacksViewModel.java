package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.HashSet;

/**
 * A ViewModel that keeps the sheet's lifecycle listeners across activity recreation.
 */
public final class PendingCallbacksViewModel extends ViewModel {
    /**
     * Filled in onSaveInstanceState and drained in onCreate. The HashSet drops repeated instances
     * and does not keep registration order.
     */
    public final HashSet pendingCallbacks = new HashSet();
}
