/*
 * Unwraps an Optional to its boolean; get on an empty Optional throws, so SeekStateController
 * filters empties out first.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalBooleanUnwrapper implements Scheduler3 {
  @Override
  public final Object apply(Object o) {
    Optional o2 = (Optional) o;
    return (boolean) o2.get();
  }
}
