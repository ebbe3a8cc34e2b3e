package unnamed;

import com.google.common.base.Supplier;

/**
 * Stack source with a given thread name.
 */
public final class NamedThreadSupplier extends StatusProtoException {

  public NamedThreadSupplier(String threadName, Supplier supplier) {
    // The thread name is used as the stack name unchanged.
    super(threadName, supplier);
  }
}
