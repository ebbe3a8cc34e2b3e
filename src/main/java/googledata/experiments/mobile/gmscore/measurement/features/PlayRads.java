package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.PlayRadsFlags;
import unnamed.PlayRadsFlagsBuilder;

public final class PlayRads implements Supplier<PlayRadsFlags> {
    public static final PlayRads INSTANCE = new PlayRads();

    public final Supplier<PlayRadsFlags> supplier;

    public PlayRads() {
        PlayRadsFlagsBuilder builder = new PlayRadsFlagsBuilder();
        supplier = new Suppliers$SupplierOfInstance(builder);
    }

    @Override
    public final PlayRadsFlags get() {
        // The constructor always stores a SupplierOfInstance, so this cast holds and every call
        // returns the same object.
        return (PlayRadsFlags) ((Suppliers$SupplierOfInstance) supplier).instance;
    }
}
