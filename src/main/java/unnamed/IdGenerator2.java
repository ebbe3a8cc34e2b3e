/*
 * Holds no state; its constructor only creates an AtomicInteger.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator2 {
  public IdGenerator2() {
    new AtomicInteger();
  }
}
