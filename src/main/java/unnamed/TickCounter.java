/*
 * Litho state container with a count and a payload; state updates of type 0 raise the count by
 * one, and every other type leaves both fields unchanged.
 */
package unnamed;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

import android.os.Handler;

final class TickCounter extends StateContainer {
    @Comparable(type = 3)
    int count;
    @Comparable(type = 13)
    TickPayload payload;

    public TickCounter() {
    }

    // Counts the messages of kind 0.
    @Override
    public final void applyStateUpdate(StateContainer.StateUpdate taskMessage) {
        Object[] objArr = taskMessage.params;
        if (taskMessage.type == 0) {
            Integer valueOf = Integer.valueOf(this.count);
            valueOf.getClass();
            Handler handler = ElementsGlobals.mainHandler;
            // Example: count 4 becomes 5; at Integer.MAX_VALUE the addition wraps to
            // Integer.MIN_VALUE.
            int intValue = valueOf.intValue() + 1;
            Integer valueOf2 = Integer.valueOf(intValue);
            valueOf2.getClass();
            this.count = intValue;
        }
    }

    public TickCounter(int i) {
        super();
    }
}
