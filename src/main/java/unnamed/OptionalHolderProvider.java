/*
 * Wraps the value of the provider held by a ProviderHolder13 source in an OptionalHolder.
 * Optional.of throws NullPointerException if that value is null.
 */
package unnamed;

import j$.util.Optional;

public final class OptionalHolderProvider implements Provider2 {
  private final InjectProvider sourceProvider;

  public OptionalHolderProvider(InjectProvider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    Optional optional = Optional.of(((ProviderHolder13)sourceProvider).provider.get());
    return new OptionalHolder(optional);
  }
}
