package unnamed;

import com.google.common.base.Supplier;

/**
 * Holds one value, created on the first getOrCreate from the given supplier and returned as it is
 * afterwards. Written from its one reader, ExpressSignInRegistryImpl.themeConfigs as
 * ExpressSignInLayout uses it.
 */
public final class LazyValueSlot {
  private Object value;

  /** Returns the stored value, or stores and returns the supplier's value when none is stored. */
  public synchronized Object getOrCreate(Supplier supplier) {
    if (value == null) {
      value = supplier.get();
    }
    return value;
  }
}
