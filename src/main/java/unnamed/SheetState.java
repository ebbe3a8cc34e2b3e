/*
 * ViewModel holding a sheet's model, callbacks, flags and the resources that clearState releases.
 * The lifecycle library calls onCleared when the ViewModel is discarded. It runs clearState, so
 * pending holders and the subscription do not outlive the ViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SheetState extends ViewModel {
    public InteractionLogger sheetModel;
    public PanelConfig callbacks;
    boolean dismissed = false;
    public boolean pinned = false;
    ImmutableList pendingCallbacks = EmptyLists.EMPTY;
    public ParsableMessage listener;
    ResultStore subscription;

    /**
     * Disposes each pending holder and the subscription, then resets them to the empty list and
     * null. A second call therefore finds nothing left to dispose.
     */
    public final void clearState() {
        if (!this.pendingCallbacks.isEmpty()) {
            List list = this.pendingCallbacks;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((ProtoExtensionHolder) list.get(i)).dispose();
            }
        }
        this.pendingCallbacks = EmptyLists.EMPTY;
        ResultStore resultStore = this.subscription;
        if (resultStore != null) {
            resultStore.dispose();
        }
        this.subscription = null;
    }

    @Override
    public final void onCleared() {
        clearState();
    }
}
