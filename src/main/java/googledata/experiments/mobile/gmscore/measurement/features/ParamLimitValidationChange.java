/*
 * Exposes ParamLimitValidationChangeFlags through a memoized supplier, so one wrapper returns the
 * same flags object on every successful get.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ParamLimitValidationChangeFlags;
import unnamed.ParamLimitValidationChangeFlagsImpl;

public final class ParamLimitValidationChange implements Supplier<ParamLimitValidationChangeFlags> {
  /**
   * Built through the supplier constructor with an ofInstance delegate, which gives the same
   * result as the no-argument constructor: one ParamLimitValidationChangeFlagsImpl object.
   */
  public static ParamLimitValidationChange defaultInstance =
    new ParamLimitValidationChange(Suppliers.ofInstance(new ParamLimitValidationChangeFlagsImpl()));
  public final Supplier<ParamLimitValidationChangeFlags> instanceSupplier;

  public ParamLimitValidationChange() {
    this.instanceSupplier =
      Suppliers.memoize(Suppliers.ofInstance(new ParamLimitValidationChangeFlagsImpl()));
  }

  public ParamLimitValidationChange(Supplier<ParamLimitValidationChangeFlags> supplier) {
    this.instanceSupplier = Suppliers.memoize(supplier);
  }

  /**
   * The delegate runs only on the first call. If it throws, no value is stored, and the next call
   * tries again.
   */
  @Override
  public ParamLimitValidationChangeFlags get() {
    return this.instanceSupplier.get();
  }
}
