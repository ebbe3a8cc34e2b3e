/*
 * Gives out an ItemScopedCustomParamsFlags object: a single ItemScopedCustomParamsFlagsImpl is
 * made per holder and wrapped by Suppliers.ofInstance, so repeated get() calls return that
 * instance.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ItemScopedCustomParamsFlags;
import unnamed.ItemScopedCustomParamsFlagsImpl;

public final class ItemScopedCustomParams implements Supplier {
    public static final ItemScopedCustomParams INSTANCE = new ItemScopedCustomParams();
    public final Supplier supplier;

    public ItemScopedCustomParams() {
        ItemScopedCustomParamsFlagsImpl feature = new ItemScopedCustomParamsFlagsImpl();
        this.supplier = Suppliers.ofInstance(feature);
    }

    @Override
    public final Object get() {
        return (ItemScopedCustomParamsFlags) this.supplier.get();
    }
}
