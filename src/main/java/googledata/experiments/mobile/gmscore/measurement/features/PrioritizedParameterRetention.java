/*
 * Builds one PrioritizedParameterRetentionPolicyFactory per instance and returns that same object
 * from get(), cast to PrioritizedParameterRetentionPolicy.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.PrioritizedParameterRetentionPolicy;
import unnamed.PrioritizedParameterRetentionPolicyFactory;

public final class PrioritizedParameterRetention implements Supplier {
  public static final PrioritizedParameterRetention INSTANCE = new PrioritizedParameterRetention();
  public final Supplier supplier;

  /**
   * The constructor is public, so each extra instance gets its own factory object, separate from
   * the one held by INSTANCE.
   */
  public PrioritizedParameterRetention() {
    PrioritizedParameterRetentionPolicyFactory config = new PrioritizedParameterRetentionPolicyFactory();
    this.supplier = Suppliers.ofInstance(config);
  }

  @Override
  public final Object get() {
    return (PrioritizedParameterRetentionPolicy) supplier.get();
  }
}
