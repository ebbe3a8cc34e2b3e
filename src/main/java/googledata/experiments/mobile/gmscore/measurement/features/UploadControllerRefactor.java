/*
 * Makes one UploadControllerRefactorFlagsImpl when constructed and returns that object from get()
 * as UploadControllerRefactorFlags, the same reference on every call.
 */
package googledata.experiments.mobile.gmscore.measurement.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.UploadControllerRefactorFlags;
import unnamed.UploadControllerRefactorFlagsImpl;

public final class UploadControllerRefactor implements Supplier {
  public static final UploadControllerRefactor INSTANCE = new UploadControllerRefactor();
  public final Supplier supplier;

  public UploadControllerRefactor() {
    UploadControllerRefactorFlagsImpl config = new UploadControllerRefactorFlagsImpl();
    this.supplier = Suppliers.ofInstance(config);
  }

  @Override
  public final Object get() {
    // Since get() is declared to return Object, the cast serves only as a run-time type check.
    return (UploadControllerRefactorFlags) supplier.get();
  }
}
