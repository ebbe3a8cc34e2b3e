/*
 * A main-thread list for event models whose observers are added through addDataObserver.
 */
package unnamed;

import java.util.List;

import androidx.leanback.widget.ObjectAdapter.DataObserver;

public final class EventModelList extends MainThreadList implements MutableItemList2 {
    @Override
    public final void addDataObserver(DataObserver observer) {
        this.dataObservers.items.add(observer);
    }

    // Keeps at most one event model, stored at position 0.
    @Override
    public final void setObserver(EventModel model) {
        List items = this.items;
        // A null model clears the list only if it is not already empty. The same instance already
        // at position 0 causes no write, and an empty list gets the model appended.
        if (model == null) {
            if (!items.isEmpty()) {
                this.clear();
            }
        } else if (!items.isEmpty()) {
            if ((EventModel) items.get(0) != model) {
                this.setItem(0, model);
            }
        } else {
            this.add(model);
        }
    }
}
