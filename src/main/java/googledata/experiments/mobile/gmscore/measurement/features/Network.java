/*
 * Wraps one MeasurementNetworkFlagsImpl, built in the constructor, and returns it as
 * MeasurementNetworkFlags from every get() call.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.MeasurementNetworkFlags;
import unnamed.MeasurementNetworkFlagsImpl;

public final class Network implements Supplier {
  /**
   * Built during class initialization, so its flags object exists before any caller reads
   * INSTANCE.
   */
  public static final Network INSTANCE = new Network();
  public final Supplier supplier;

  public Network() {
    MeasurementNetworkFlagsImpl config = new MeasurementNetworkFlagsImpl();
    this.supplier = Suppliers.ofInstance(config);
  }

  @Override
  public final Object get() {
    return (MeasurementNetworkFlags) supplier.get();
  }
}
