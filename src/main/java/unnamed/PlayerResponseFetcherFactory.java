package unnamed;

import java.util.concurrent.Executor;

public final class PlayerResponseFetcherFactory implements Provider2 {
  private final Provider2 configProvider;
  private final Provider2 executorProvider;

  public PlayerResponseFetcherFactory(Provider2 configProvider,
                                      Provider2 executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Creates a new fetcher per call. The executor's DelegatingProvider must have its delegate set.
   * Otherwise IllegalStateException is thrown, after the config has already been resolved.
   */
  @Override
  public Object get() {
    PlayerRequestConfig config = (PlayerRequestConfig) this.configProvider.get();
    InjectProvider delegate = ((DelegatingProvider) this.executorProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) delegate.get();
    return new PlayerResponseFetcher(config, executor);
  }
}
