/*
 * Scheduler3 function that wraps its input with Optional.of, which throws on null.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalWrapper implements Scheduler3 {
  @Override
  public final Object apply(Object x) {
    return Optional.of(x);
  }
}
