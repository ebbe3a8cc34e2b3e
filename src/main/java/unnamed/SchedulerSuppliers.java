/*
 * Holds one Supplier, created once at class initialization by passing the scheduler module lambda
 * to SupplierWrappers.wrap.
 */
package unnamed;

import com.google.android.libraries.elements.internal.SchedulerModule$$ExternalSyntheticLambda0;
import com.google.common.base.Supplier;

/** The Supplier implementation of the scheduler. */
public final class SchedulerSuppliers {
  public static final Supplier schedulerSupplier = SupplierWrappers.wrap(
      new SchedulerModule$$ExternalSyntheticLambda0());
}
