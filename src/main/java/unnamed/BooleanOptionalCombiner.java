package unnamed;

import j$.util.Optional;

public final class BooleanOptionalCombiner implements BiMapper {
  @Override
  public final Object apply(Object enabled, Object booleanAvailable) {
    // Empty unless the second argument is true; then it wraps the first.
    return ((boolean) booleanAvailable) ? Optional.of((boolean) enabled) : Optional.empty();
  }
}
