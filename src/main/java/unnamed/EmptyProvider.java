package unnamed;

import javax.inject.Provider;

/**
 * Always returns SetConstants.EMPTY, whoever asks.
 */
public final class EmptyProvider implements Provider {
  @Override
  public final Object get() {
    return SetConstants.EMPTY;
  }
}
