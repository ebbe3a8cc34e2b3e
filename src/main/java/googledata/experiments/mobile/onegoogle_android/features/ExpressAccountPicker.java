package googledata.experiments.mobile.onegoogle_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.ExpressAccountPickerFeatureFlags;
import unnamed.ExpressAccountPickerFeatureFlagsImpl;

public final class ExpressAccountPicker implements Supplier {
  public static final ExpressAccountPicker INSTANCE = new ExpressAccountPicker();
  public final Supplier supplier;

  public ExpressAccountPicker() {
    ExpressAccountPickerFeatureFlagsImpl flagsImpl = new ExpressAccountPickerFeatureFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flagsImpl);
  }

  @Override
  public final Object get() {
    // Reads the wrapped object directly. The cast holds only because the constructor always stores
    // a SupplierOfInstance; any other Supplier type here would throw ClassCastException.
    return (ExpressAccountPickerFeatureFlags) ((Suppliers$SupplierOfInstance) supplier).instance;
  }
}
