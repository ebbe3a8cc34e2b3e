package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class AdRequestConfigFactory implements Provider2 {
  private final Provider2 eventBusProvider;
  private final Provider2 playerLoaderProvider;
  private final Provider2 requestFactoryProvider;
  private final Provider2 executorProvider;
  private final Provider2 backgroundExecutorProvider;
  private final Provider2 identitiesProvider;
  private final Provider2 tokenConfigProvider;

  public AdRequestConfigFactory(Provider2 eventBusProvider,
                                Provider2 playerLoaderProvider,
                                Provider2 requestFactoryProvider,
                                Provider2 executorProvider,
                                Provider2 backgroundExecutorProvider,
                                Provider2 identitiesProvider,
                                Provider2 tokenConfigProvider) {
    this.eventBusProvider = eventBusProvider;
    this.playerLoaderProvider = playerLoaderProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.executorProvider = executorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.identitiesProvider = identitiesProvider;
    this.tokenConfigProvider = tokenConfigProvider;
  }

  /**
   * Builds a new PlayerRequestConfig per call. The player loader, request factory, executor and
   * token flags come through DelegatingProvider delegates, and any unset delegate ends in
   * IllegalStateException. The event bus is resolved before any check, so it is obtained even when
   * construction then fails.
   */
  @Override
  public Object get() {
    EventBus eventBus = (EventBus) this.eventBusProvider.get();
    InjectProvider playerLoaderDelegate = ((DelegatingProvider) this.playerLoaderProvider).delegate;
    if (playerLoaderDelegate != null) {
      PlayerLoader2 playerLoader = (PlayerLoader2) playerLoaderDelegate.get();
      InjectProvider requestFactoryDelegate = ((DelegatingProvider) this.requestFactoryProvider).delegate;
      if (requestFactoryDelegate != null) {
        PlaybackRequestFactory requestFactory = (PlaybackRequestFactory) requestFactoryDelegate.get();
        InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
        if (executorDelegate != null) {
          Executor executor = (Executor) executorDelegate.get();
          Executor backgroundExecutor = (Executor) this.backgroundExecutorProvider.get();
          // The token provider must be a TokenGeneratorFactory and the identities provider a
          // ListProviders. Their inner providers are read directly rather than through get().
          TokenGeneratorFactory tokenConfig = (TokenGeneratorFactory) this.tokenConfigProvider;
          InjectProvider randomSourceProvider = tokenConfig.randomSourceProvider;
          Set identities = ((ListProviders) this.identitiesProvider).get();
          RandomHolder randomSource = (RandomHolder) randomSourceProvider.get();
          InjectProvider flagsDelegate = ((DelegatingProvider) tokenConfig.flagsProvider).delegate;
          if (flagsDelegate == null) {
            throw new IllegalStateException();
          }
          FlagBuffer flags = (FlagBuffer) flagsDelegate.get();
          // Each config gets its own TokenGenerator built from the random source and flags.
          TokenGenerator tokenGenerator = new TokenGenerator(randomSource, flags);
          return new PlayerRequestConfig(eventBus, playerLoader, requestFactory, executor,
              backgroundExecutor, identities, tokenGenerator);
        }
      }
    }
    throw new IllegalStateException();
  }
}
