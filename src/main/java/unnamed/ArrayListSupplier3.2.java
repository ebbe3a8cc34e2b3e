package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Supplies a fresh mutable ArrayList per call, so each collected result is separate.
 */
public final class ArrayListSupplier3 implements Supplier {
  @Override
  public final Object get() {
    return new ArrayList<>();
  }
}
