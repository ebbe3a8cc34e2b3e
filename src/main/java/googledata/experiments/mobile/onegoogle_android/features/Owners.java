package googledata.experiments.mobile.onegoogle_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.OwnersFeatureFlags;
import unnamed.OwnersFeatureFlagsImpl;

public final class Owners implements Supplier {
  public static final Owners INSTANCE = new Owners();
  public final Supplier supplier;

  public Owners() {
    OwnersFeatureFlagsImpl flagsImpl = new OwnersFeatureFlagsImpl();
    this.supplier = new Suppliers$SupplierOfInstance(flagsImpl);
  }

  @Override
  public final Object get() {
    // The cast relies on the constructor always storing a SupplierOfInstance; get() returns the
    // same flags object on every call.
    return (OwnersFeatureFlags) ((Suppliers$SupplierOfInstance) supplier).instance;
  }
}
