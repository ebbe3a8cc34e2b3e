/*
 * Tracks the pager's DisplayItems, a stack of selected indexes, and two subjects that announce a
 * selection or a reset. selectItem checks the index against items, pushes it onto selectionHistory
 * and passes the item to selectSubject. clear unregisters from the event bus, empties both
 * collections and passes RESET to resetSubject. A hide-enclosing event on the bus calls clear.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class PagerController {
    public final List items = new ArrayList<>();
    public final bwkf resetSubject = new bwjx();
    public final bwkf selectSubject = new bwjx();
    public final ArrayDeque selectionHistory = new ArrayDeque<>();
    public final ValueListMapper navigator;
    public final EventBus eventBus;

    public PagerController(ValueListMapper navigator, EventBus eventBus) {
        this.navigator = navigator;
        this.eventBus = eventBus;
    }

    /**
     * An empty list, or an index outside 0 to size-1, throws IllegalArgumentException. For
     * example, index 3 with three items fails.
     */
    public final void selectItem(int index) {
        List list = this.items;
        if (list.isEmpty()) {
            throw new IllegalArgumentException();
        }
        if (index < 0) {
            throw new IllegalArgumentException();
        }
        if (index >= list.size()) {
            throw new IllegalArgumentException();
        }
        // The most recent selection is on top of the stack.
        this.selectionHistory.push(index);
        this.selectSubject.b((DisplayItem) list.get(index));
    }

    public final void clear() {
        List list = this.items;
        // Does nothing when items is already empty, so no reset is announced and unregister is not
        // repeated.
        if (!list.isEmpty()) {
            this.eventBus.unregister(this);
            list.clear();
            this.selectionHistory.clear();
            this.resetSubject.b(ChimeResetAction.RESET);
        }
    }

    @Subscribe
    void handleHideEnclosingEvent(ValueHolder hideEnclosingEvent) {
        this.clear();
    }
}
