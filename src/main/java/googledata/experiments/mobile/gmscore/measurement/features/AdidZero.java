/*
 * Hands out AdidZeroFlags through a Guava supplier that both constructors wrap with
 * Suppliers.memoize, so each instance returns one cached flags object to every caller.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.AdidZeroFlags;
import unnamed.AdidZeroFlagsImpl;

public final class AdidZero implements Supplier<AdidZeroFlags> {
  /**
   * Shared instance built over a fresh AdidZeroFlagsImpl; the field is public and not final, so
   * any code can reassign it.
   */
  public static AdidZero defaultInstance = new AdidZero(Suppliers.ofInstance(new AdidZeroFlagsImpl()));
  
  public final Supplier<AdidZeroFlags> valueSupplier;
  
  public AdidZero() {
    AdidZeroFlagsImpl flags = new AdidZeroFlagsImpl();
    Supplier<AdidZeroFlags> instance = Suppliers.ofInstance(flags);
    valueSupplier = Suppliers.memoize(instance);
  }
  
  /**
   * Both constructors pass their supplier through Suppliers.memoize, so get() always reads the
   * wrapped supplier.
   */
  public AdidZero(Supplier<AdidZeroFlags> supplier) {
    valueSupplier = Suppliers.memoize(supplier);
  }
  
  @Override
  public final AdidZeroFlags get() {
    // The memoized supplier computes the wrapped value on the first call and returns that same
    // object on every later call.
    return (AdidZeroFlags)valueSupplier.get();
  }
}
