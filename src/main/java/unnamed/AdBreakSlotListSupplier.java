/*
 * Supplies a one-element list holding the wrapped entry's ad slot, evaluated by
 * OpportunityDispatcher between its two callbacks.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.Supplier;

public final class AdBreakSlotListSupplier implements Supplier {
    public final AdBreakSlot slot;

    public AdBreakSlotListSupplier(AdBreakSlot slot) {
        this.slot = slot;
    }

    @Override
    public final Object get() {
        return Arrays.asList(slot.slot);
    }
}
