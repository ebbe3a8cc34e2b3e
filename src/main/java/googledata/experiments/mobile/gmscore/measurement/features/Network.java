package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.NetworkSettings;
import unnamed.NetworkSettingsFactory;

public final class Network implements Supplier {
  /**
   * Created at class initialization.
   */
  public static final Network INSTANCE = new Network();
  public final Supplier supplier;

  public Network() {
    NetworkSettingsFactory config = new NetworkSettingsFactory();
    this.supplier = Suppliers.ofInstance(config);
  }

  @Override
  public final Object get() {
    return (NetworkSettings) supplier.get();
  }
}
