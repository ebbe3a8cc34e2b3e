/*
 * Wraps one OwnersFeatureFlagsImpl in a fixed Guava supplier; get returns it cast to
 * OwnersFeatureFlags.
 */
package googledata.experiments.mobile.onegoogle_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.OwnersFeatureFlags;
import unnamed.OwnersFeatureFlagsImpl;

public final class Owners implements Supplier {
  /**
   * Built once at class load, so callers sharing INSTANCE share one impl.
   */
  public static final Owners INSTANCE = new Owners();
  public final Supplier supplier;

  public Owners() {
    OwnersFeatureFlagsImpl flagsImpl = new OwnersFeatureFlagsImpl();
    this.supplier = Suppliers.ofInstance(flagsImpl);
  }

  @Override
  public final Object get() {
    return (OwnersFeatureFlags) supplier.get();
  }
}
