package unnamed;

import java.util.function.Supplier;

/**
 * Returns, without throwing, a new InterstitialException on each call.
 */
public final class TriggerRangeErrorSupplierA implements Supplier {
    @Override
    public final Object get() {
        return new InterstitialException("Unable to calculate the time range for the trigger.", 116);
    }
}
