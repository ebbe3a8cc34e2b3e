package unnamed;

import com.google.common.base.Supplier;

/**
 * Stack source with a given name.
 */
public final class NamedStackSupplier extends StatusProtoException {

  public NamedStackSupplier(String stackName, Supplier supplier) {
    // The name and supplier are passed through unchanged.
    super(stackName, supplier);
  }
}
