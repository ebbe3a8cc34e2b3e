/*
 * Builds a FastZapManager from the event bus, CSI params holder and listener providers. It also
 * reads the token generator factory's random source and flags providers directly instead of
 * calling its get. So requestCreatorProvider must be a TokenGeneratorFactory, and its flags
 * provider must be a DelegatingProvider.
 */
package unnamed;

public final class FastZapManagerProvider implements Provider2 {
  private final InjectProvider dataStoreProvider;
  private final InjectProvider sessionFactoryProvider;
  private final InjectProvider fastZapProviderProvider;
  private final InjectProvider requestCreatorProvider;

  public FastZapManagerProvider(
      InjectProvider dataStoreProvider,
      InjectProvider sessionFactoryProvider,
      InjectProvider fastZapProviderProvider,
      InjectProvider requestCreatorProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.fastZapProviderProvider = fastZapProviderProvider;
    this.requestCreatorProvider = requestCreatorProvider;
  }

  @Override
  public final Object get() {
    EventBus dataStore = (EventBus) this.dataStoreProvider.get();
    CsiParamsHolder sessionFactory = (CsiParamsHolder) this.sessionFactoryProvider.get();
    SpoilerEventListener fastZapProvider = (SpoilerEventListener) this.fastZapProviderProvider.get();
    // The request creator provider is cast to TokenGeneratorFactory, and its own providers are read
    // directly.
    TokenGeneratorFactory requestCreatorFactory = (TokenGeneratorFactory) this.requestCreatorProvider;
    RandomHolder randomSource = (RandomHolder) requestCreatorFactory.randomSourceProvider.get();
    InjectProvider flagsDelegate = ((DelegatingProvider) requestCreatorFactory.flagsProvider).delegate;
    // A DelegatingProvider that has no delegate yet fails here with IllegalStateException rather
    // than with a later null dereference.
    if (flagsDelegate == null) {
      throw new IllegalStateException();
    }
    FlagBuffer flags = (FlagBuffer) flagsDelegate.get();
    new TokenGenerator(randomSource, flags);
    return new FastZapManager(dataStore, sessionFactory, fastZapProvider);
  }
}
