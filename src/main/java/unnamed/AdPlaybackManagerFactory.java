/*
 * Builds a new AdPlaybackManager on each get() from the injected providers, so every call yields a
 * separate manager with freshly fetched dependencies.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AdPlaybackManagerFactory implements Provider2 {

  private final InjectProvider configProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider mainExecutorProvider;
  private final InjectProvider interruptHandlerProvider;
  private final InjectProvider experimentProvider;

  public AdPlaybackManagerFactory(
      InjectProvider configProvider,
      InjectProvider executorProvider,
      InjectProvider mainExecutorProvider,
      InjectProvider interruptHandlerProvider,
      InjectProvider experimentProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.interruptHandlerProvider = interruptHandlerProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public AdPlaybackManager get() {
    // The config provider's value must be a ConfigHolder, which is passed where a
    // LoadingConfigSource is expected.
    ConfigHolder experimentConfig = (ConfigHolder) configProvider.get();
    // executorProvider supplies the background executor for deferred queueing, and
    // mainExecutorProvider supplies workExecutor for commits; swapping them would move commits
    // onto the background executor.
    Executor backgroundExecutor = (Executor) executorProvider.get();
    Executor workExecutor = (Executor) mainExecutorProvider.get();
    InterruptHandler interruptHandler = (InterruptHandler) interruptHandlerProvider.get();
    InjectProvider experimentFactory = ((ForwardingFactory) experimentProvider).factory;
    return new AdPlaybackManager(experimentConfig, backgroundExecutor, workExecutor, interruptHandler);
  }
}
