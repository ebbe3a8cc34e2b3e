package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers$SupplierOfInstance;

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
    this.supplier = new Suppliers$SupplierOfInstance(config);
  }

  @Override
  public final Object get() {
    // The supplier field is declared as Supplier, yet this cast requires SupplierOfInstance, as
    // the constructor sets.
    return (UploadController) ((Suppliers$SupplierOfInstance) supplier).instance;
  }
}
