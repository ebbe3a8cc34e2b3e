package unnamed;

import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;

/**
 * Always supplies the shared empty ImmutableSet, whatever the call.
 */
public final class AbsentProvider implements Provider {
  @Override
  public final Object get() {
    return ImmutableSet.of();
  }
}
