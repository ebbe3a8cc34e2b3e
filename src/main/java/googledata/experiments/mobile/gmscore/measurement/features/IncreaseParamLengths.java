/*
 * Holds one IncreaseParamLengthsFlagsImpl behind Suppliers.ofInstance; get() returns it as
 * IncreaseParamLengthsFlags, and readFlags fetches the same object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.IncreaseParamLengthsFlags;
import unnamed.IncreaseParamLengthsFlagsImpl;

public final class IncreaseParamLengths implements Supplier {
    public static final IncreaseParamLengths INSTANCE = new IncreaseParamLengths();
    public final Supplier supplier;

    public IncreaseParamLengths() {
        IncreaseParamLengthsFlagsImpl feature = new IncreaseParamLengthsFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    // Reads the flags without using them.
    public final void readFlags() {
        // The result is held in a local and discarded; only the cast's run-time type check takes
        // effect, and it throws ClassCastException if the stored object is not an
        // IncreaseParamLengthsFlags.
        IncreaseParamLengthsFlags flags = (IncreaseParamLengthsFlags) this.supplier.get();
    }

    @Override
    public final Object get() {
        return (IncreaseParamLengthsFlags) this.supplier.get();
    }
}
