package unnamed;

import com.google.common.collect.ImmutableSet;
import javax.inject.Provider;

/**
 * Always returns the empty ImmutableSet, whoever asks.
 */
public final class EmptyProvider implements Provider {
  @Override
  public final Object get() {
    return ImmutableSet.of();
  }
}
