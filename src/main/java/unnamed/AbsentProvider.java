package unnamed;

import javax.inject.Provider;

/**
 * Always supplies the shared ArrayFixedSet.EMPTY instance, whatever the call.
 */
public final class AbsentProvider implements Provider {
  @Override
  public final Object get() {
    return ArrayFixedSet.EMPTY;
  }
}
