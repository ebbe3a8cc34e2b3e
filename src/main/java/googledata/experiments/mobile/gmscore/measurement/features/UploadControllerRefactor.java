package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.UploadController;
import unnamed.UploadControllerFactory;

public final class UploadControllerRefactor implements Supplier {
  /**
   * Created once at class load.
   */
  public static final UploadControllerRefactor INSTANCE = new UploadControllerRefactor();
  public final Supplier supplier;

  public UploadControllerRefactor() {
    UploadControllerFactory config = new UploadControllerFactory();
    this.supplier = Suppliers.ofInstance(config);
  }

  @Override
  public final Object get() {
    return (UploadController) supplier.get();
  }
}
