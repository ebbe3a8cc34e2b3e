/*
 * Memoized holder for SchedulerTaskThreadCleanupFixFlags. Callers use the static default or build
 * their own around any supplier. Either way, get forwards to a cached supplier, so the flags
 * object does not change after the first successful call.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.SchedulerTaskThreadCleanupFixFlags;
import unnamed.SchedulerTaskThreadCleanupFixFlagsImpl;

public final class SchedulerTaskThreadCleanupFix implements Supplier<SchedulerTaskThreadCleanupFixFlags> {
  public static SchedulerTaskThreadCleanupFix defaultInstance =
    new SchedulerTaskThreadCleanupFix(Suppliers.ofInstance(new SchedulerTaskThreadCleanupFixFlagsImpl()));
  public final Supplier<SchedulerTaskThreadCleanupFixFlags> instanceSupplier;

  /**
   * Wrapping ofInstance in memoize changes nothing about the result: the same new Impl object is
   * returned each time.
   */
  public SchedulerTaskThreadCleanupFix() {
    this.instanceSupplier =
      Suppliers.memoize(Suppliers.ofInstance(new SchedulerTaskThreadCleanupFixFlagsImpl()));
  }

  /**
   * The given supplier is called at most once after it succeeds. Later changes to what it would
   * return are not seen.
   */
  public SchedulerTaskThreadCleanupFix(Supplier<SchedulerTaskThreadCleanupFixFlags> supplier) {
    this.instanceSupplier = Suppliers.memoize(supplier);
  }

  @Override
  public SchedulerTaskThreadCleanupFixFlags get() {
    return this.instanceSupplier.get();
  }
}
