/*
 * Wraps one ExpressAccountPickerFeatureFlagsImpl in a fixed Guava supplier; get returns it cast to
 * ExpressAccountPickerFeatureFlags.
 */
package googledata.experiments.mobile.onegoogle_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ExpressAccountPickerFeatureFlags;
import unnamed.ExpressAccountPickerFeatureFlagsImpl;

public final class ExpressAccountPicker implements Supplier {
  public static final ExpressAccountPicker INSTANCE = new ExpressAccountPicker();
  public final Supplier supplier;

  public ExpressAccountPicker() {
    ExpressAccountPickerFeatureFlagsImpl flagsImpl = new ExpressAccountPickerFeatureFlagsImpl();
    // Suppliers.ofInstance holds the object built here, so repeated get calls on one holder yield
    // that same impl, while each new holder builds its own.
    this.supplier = Suppliers.ofInstance(flagsImpl);
  }

  @Override
  public final Object get() {
    return (ExpressAccountPickerFeatureFlags) supplier.get();
  }
}
