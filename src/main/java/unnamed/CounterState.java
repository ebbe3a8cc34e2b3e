/*
 * Holds per-component state for a scrollable collection: a counter plus references, flags and
 * helpers stored as fields. Only the counter is changed by state updates.
 */
package unnamed;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

final class CounterState extends StateContainer {
    @ComparableType(type = 3)
    int count;
    @ComparableType(type = 13)
    AtomicReference pendingReference;
    @ComparableType(type = 13)
    AtomicReference lastReference;
    @ComparableType(type = 13)
    AtomicReference cachedReference;
    @ComparableType(type = 13)
    ScrollLogger selection;
    @ComparableType(type = 13)
    AtomicReference activeReference;
    @ComparableType(type = 13)
    ScrollHostState layoutInfo;
    @ComparableType(type = 13)
    AtomicBoolean pendingFlag;
    @ComparableType(type = 13)
    RecyclerHostAdapter tracker;
    @ComparableType(type = 13)
    ViewportListener viewHolder;
    @ComparableType(type = 13)
    AtomicBoolean dirtyFlag;
    @ComparableType(type = 13)
    SectionHolder sourceModel;

    public CounterState() {
    }

    @Override
    public final void applyStateUpdate(StateContainer.StateUpdate taskMessage) {
        Object[] objArr = taskMessage.params;
        // Update type 0 increments count by one, so 4 becomes 5. The boxed values are created and
        // discarded without affecting the result, and any other update type leaves the state
        // unchanged.
        switch (taskMessage.type) {
            case 0:
                int i = this.count;
                Integer valueOf = Integer.valueOf(i);
                String str = ElementsUtil.TAG;
                valueOf.getClass();
                int next = i + 1;
                Integer.valueOf(next).getClass();
                this.count = next;
                break;
        }
    }

    public CounterState(int i) {
        super();
    }
}
