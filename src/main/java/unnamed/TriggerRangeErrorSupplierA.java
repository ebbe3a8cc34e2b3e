package unnamed;

import java.util.function.Supplier;

/**
 * Returns, without throwing, a new TriggerRangeException on each call.
 */
public final class TriggerRangeErrorSupplierA implements Supplier {
    @Override
    public final Object get() {
        return new TriggerRangeException("Unable to calculate the time range for the trigger.", 116);
    }
}
