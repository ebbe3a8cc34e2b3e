package unnamed;

import com.google.common.base.Optional;

/**
 * Provides the wrapped provider's value as a present Optional.
 */
public final class WrappedProvider implements Provider2 {
  public final InjectProvider provider;

  public WrappedProvider(InjectProvider provider) {
    this.provider = provider;
  }

  /**
   * Optional.of throws NullPointerException if the wrapped provider yields null.
   */
  @Override
  public final Object get() {
    return Optional.of(provider.get());
  }
}
