package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

import unnamed.DeferredDeepLinkReporterConfig;
import unnamed.DeferredDeepLinkReporterConfigFactory;

public final class DeferredDeepLinkReporter implements Supplier {
  /**
   * Built once at class load.
   */
  public static final DeferredDeepLinkReporter INSTANCE = new DeferredDeepLinkReporter();
  public final Supplier supplier;

  public DeferredDeepLinkReporter() {
    DeferredDeepLinkReporterConfigFactory config = new DeferredDeepLinkReporterConfigFactory();
    this.supplier = new Suppliers$SupplierOfInstance(config);
  }

  @Override
  public final Object get() {
    // Reads the field, not get(); this cast holds only because the constructor always wraps in
    // SupplierOfInstance.
    return (DeferredDeepLinkReporterConfig) ((Suppliers$SupplierOfInstance) supplier).instance;
  }
}
