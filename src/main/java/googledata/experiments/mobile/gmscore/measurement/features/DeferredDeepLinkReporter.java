/*
 * Holds one DeferredDeepLinkReporterConfigFactory object, made when an instance is built, and
 * hands that same object back from every get() call, cast to DeferredDeepLinkReporterConfig.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.DeferredDeepLinkReporterConfig;
import unnamed.DeferredDeepLinkReporterConfigFactory;

public final class DeferredDeepLinkReporter implements Supplier {
  public static final DeferredDeepLinkReporter INSTANCE = new DeferredDeepLinkReporter();
  public final Supplier supplier;

  public DeferredDeepLinkReporter() {
    DeferredDeepLinkReporterConfigFactory config = new DeferredDeepLinkReporterConfigFactory();
    this.supplier = Suppliers.ofInstance(config);
  }

  @Override
  public final Object get() {
    // The cast is checked at run time on each call, and no new object is created.
    return (DeferredDeepLinkReporterConfig) supplier.get();
  }
}
