/*
 * Supplies a one-element list with the wrapped entry's ad slot; OpportunityDispatcher evaluates it
 * lazily when it reaches dispatchWithSlots.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.Supplier;

public final class PlayerBytesSlotListSupplier implements Supplier {
    public final PlayerBytesSlot slot;

    public PlayerBytesSlotListSupplier(PlayerBytesSlot slot) {
        this.slot = slot;
    }

    @Override
    public final Object get() {
        return Arrays.asList(this.slot.slot);
    }
}
