/*
 * A startup task that publishes its executor to ExecutorHolder's static field. When it is given a
 * SharedConfig, it installs that config in SharedConfigHolder.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.concurrent.Executor;

final class ExecutorSetupTask implements StartupTask {
  private final Executor executor;
  private final Optional optionalSource;

  public ExecutorSetupTask(Executor executor, Optional optionalSource) {
    this.executor = executor;
    this.optionalSource = optionalSource;
  }

  /** Executes the setup task storing incoming configuration parameters. */
  @Override
  public final void execute() {
    ExecutorHolder.executor = executor;

    Optional optional = this.optionalSource;
    if (optional.isPresent()) {
      SharedConfig tikTokExecutor = (SharedConfig) optional.get();
      SharedConfig tikTokExecutorHolder = SharedConfigHolder.config;
      // An equal config leaves cachedInstance untouched; a missing or different one replaces the
      // config and resets cachedInstance to null.
      if (tikTokExecutorHolder == null || !tikTokExecutorHolder.equals(tikTokExecutor)) {
        SharedConfigHolder.config = tikTokExecutor;
        SharedConfigHolder.cachedInstance = null;
      }
    }
  }
}
