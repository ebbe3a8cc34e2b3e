/*
 * Returns the resource held by the context provider, but first calls ObserverBuilder.build on
 * every get() with the config's callback set, its service and a lazy wrapper of its lazy source.
 * Both providers must be WrappedProvider-backed, and configProvider must be an ObserverDeps.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class CompositeProvider implements Provider2 {

  public final InjectProvider contextProvider;
  public final InjectProvider configProvider;

  public CompositeProvider(
      InjectProvider contextProvider, InjectProvider configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // requireNonNull makes a null from either wrapped provider throw NullPointerException, and for
    // the context value that happens before ObserverBuilder.build is reached.
    Optional resourceProvider = Optional.of(Objects.requireNonNull(
        ((WrappedProvider) contextProvider).provider.get()));
    ObserverDeps config = (ObserverDeps) configProvider;
    ProvidedSet callback = (ProvidedSet) config.setProvider.get();
    Optional googleFontsService =
        Optional.of(Objects.requireNonNull(((WrappedProvider) config.serviceProvider).provider.get()));
    ObserverBuilder.build(callback, googleFontsService, ScopedProvider.lazy(config.lazySource));
    return (ObservedResource) resourceProvider.get();
  }
}
