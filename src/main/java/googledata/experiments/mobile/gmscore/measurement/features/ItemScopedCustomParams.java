package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.ItemScopedCustomParamsFlags;
import unnamed.ItemScopedCustomParamsFlagsImpl;

public final class ItemScopedCustomParams implements Supplier {
    public static final ItemScopedCustomParams INSTANCE = new ItemScopedCustomParams();
    public final Supplier supplier;

    public ItemScopedCustomParams() {
        ItemScopedCustomParamsFlagsImpl feature = new ItemScopedCustomParamsFlagsImpl();
        // Stored as a SupplierOfInstance because get() reads its instance field directly rather
        // than calling the supplier.
        this.supplier = new Suppliers$SupplierOfInstance(feature);
    }

    @Override
    public final Object get() {
        // Returns the same object each time.
        return (ItemScopedCustomParamsFlags) ((Suppliers$SupplierOfInstance) this.supplier).instance;
    }
}
