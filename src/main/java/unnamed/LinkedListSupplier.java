/*
 * Supplies a new, empty LinkedList on every get call.
 */
package unnamed;

import java.util.LinkedList;
import java.util.function.Supplier;

public final class LinkedListSupplier implements Supplier {

  @Override
  public final Object get() {
    return new LinkedList();
  }
}
