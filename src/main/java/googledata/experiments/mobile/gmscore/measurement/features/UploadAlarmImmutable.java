/*
 * Returns the UploadAlarmStateFactory created by its constructor, cast to UploadAlarmState, from
 * each get() call, so repeated calls yield the identical object.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.UploadAlarmState;
import unnamed.UploadAlarmStateFactory;

public final class UploadAlarmImmutable implements Supplier {
  public static final UploadAlarmImmutable INSTANCE = new UploadAlarmImmutable();
  /**
   * Public and final: it is set once in the constructor, and callers may read it directly.
   */
  public final Supplier supplier;

  public UploadAlarmImmutable() {
    UploadAlarmStateFactory config = new UploadAlarmStateFactory();
    this.supplier = Suppliers.ofInstance(config);
  }

  @Override
  public final Object get() {
    return (UploadAlarmState) supplier.get();
  }
}
