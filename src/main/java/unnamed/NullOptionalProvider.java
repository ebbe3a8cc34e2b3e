package unnamed;

import javax.inject.Provider;

/**
 * Provider that yields null on every call to get.
 */
public final class NullOptionalProvider implements Provider {
  @Override
  public final Object get() {
    return null;
  }
}
