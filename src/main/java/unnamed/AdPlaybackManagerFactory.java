package unnamed;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new manager.
 */
public final class AdPlaybackManagerFactory implements bugp {

  private final bugu configProvider;
  private final bugu executorProvider;
  private final bugu mainExecutorProvider;
  private final bugu interruptHandlerProvider;
  private final bugu experimentProvider;

  public AdPlaybackManagerFactory(
      bugu configProvider,
      bugu executorProvider,
      bugu mainExecutorProvider,
      bugu interruptHandlerProvider,
      bugu experimentProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
    this.mainExecutorProvider = mainExecutorProvider;
    this.interruptHandlerProvider = interruptHandlerProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public AdPlaybackManager get() {
    ConfigHolder experimentConfig = (ConfigHolder) configProvider.get();
    // executorProvider becomes the background executor.
    Executor backgroundExecutor = (Executor) executorProvider.get();
    // mainExecutorProvider becomes the work executor. Keep this constructor argument order, since
    // both are plain Executors.
    Executor workExecutor = (Executor) mainExecutorProvider.get();
    InterruptHandler interruptHandler = (InterruptHandler) interruptHandlerProvider.get();
    bugu experimentFactory = ((ForwardingFactory) experimentProvider).factory;
    return new AdPlaybackManager(experimentConfig, backgroundExecutor, workExecutor, interruptHandler);
  }
}
