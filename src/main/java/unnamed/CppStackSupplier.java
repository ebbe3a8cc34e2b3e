package unnamed;

import com.google.common.base.Supplier;

/**
 * Stack source labelled {@code <C++>}.
 */
public final class CppStackSupplier extends StatusProtoException {

  public CppStackSupplier(Supplier supplier) {
    // The name is always "<C++>"; the supplier is passed through unchanged.
    super("<C++>", supplier);
  }
}
