/*
 * Combines two booleans: it returns Optional of the first only when the second is true, and an
 * empty Optional otherwise.
 */
package unnamed;

import j$.util.Optional;

public final class BooleanOptionalCombiner implements bvlt {
  @Override
  public final Object a(Object enabled, Object booleanAvailable) {
    return ((boolean) booleanAvailable) ? Optional.of((boolean) enabled) : Optional.empty();
  }
}
