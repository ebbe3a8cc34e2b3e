/*
 * Creates a LogEventAndBundleConcurrencyFixFactory once per instance and returns that same object
 * from get(), cast to LogEventAndBundleConcurrencyFix; INSTANCE is the shared copy built when the
 * class is initialized.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.LogEventAndBundleConcurrencyFix;
import unnamed.LogEventAndBundleConcurrencyFixFactory;

public final class FixLogEventAndBundleConcurrency implements Supplier {
  public static final FixLogEventAndBundleConcurrency INSTANCE = new FixLogEventAndBundleConcurrency();
  public final Supplier supplier;

  public FixLogEventAndBundleConcurrency() {
    LogEventAndBundleConcurrencyFixFactory config = new LogEventAndBundleConcurrencyFixFactory();
    // Suppliers.ofInstance fixes this already-built object as the only value get() can return for
    // this instance.
    this.supplier = Suppliers.ofInstance(config);
  }

  @Override
  public final Object get() {
    return (LogEventAndBundleConcurrencyFix) supplier.get();
  }
}
