/*
 * Gives out one AndroidIdReportingFlags object through a memoized supplier. The delegate is
 * queried once, on the first get that succeeds, and later calls return that same object. The
 * static default instance is built on a new AndroidIdReportingFlagsImpl.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.AndroidIdReportingFlags;
import unnamed.AndroidIdReportingFlagsImpl;

public final class AndroidIdReporting implements Supplier<AndroidIdReportingFlags> {
  public static AndroidIdReporting defaultInstance =
    new AndroidIdReporting(Suppliers.ofInstance(new AndroidIdReportingFlagsImpl()));
  public final Supplier<AndroidIdReportingFlags> instanceSupplier;

  public AndroidIdReporting() {
    this.instanceSupplier =
      Suppliers.memoize(Suppliers.ofInstance(new AndroidIdReportingFlagsImpl()));
  }

  /**
   * Because of memoize, a supplier that builds a new object on each call still yields one object
   * per wrapper.
   */
  public AndroidIdReporting(Supplier<AndroidIdReportingFlags> supplier) {
    this.instanceSupplier = Suppliers.memoize(supplier);
  }

  @Override
  public AndroidIdReportingFlags get() {
    return this.instanceSupplier.get();
  }
}
