/*
 * Creates a new WorkerTaskRunner on every get from five injected providers. The first, second and
 * fourth must be OptionalHolder2 instances whose Optional values are read directly. In that order
 * they fill the runner's enabled, enabledFlag and featureFlag parameters. The executor and config
 * providers are resolved through get.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.base.Optional;

public final class WorkerTaskRunnerProvider implements Provider2 {
  private final InjectProvider enabledFlagProvider;
  private final InjectProvider featureFlagProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider otherFlagProvider;
  private final InjectProvider configProvider;

  public WorkerTaskRunnerProvider(InjectProvider enabled, InjectProvider enabledFlag, InjectProvider executor, InjectProvider featureFlag, InjectProvider config) {
    this.enabledFlagProvider = enabled;
    // featureFlagProvider keeps the enabledFlag argument and feeds the runner's enabledFlag, while
    // otherFlagProvider feeds its featureFlag.
    this.featureFlagProvider = enabledFlag;
    this.executorProvider = executor;
    this.otherFlagProvider = featureFlag;
    this.configProvider = config;
  }

  @Override
  public final WorkerTaskRunner get() {
    Optional enabledFlag = (Optional) ((OptionalHolder2) this.enabledFlagProvider).value;
    Optional featureFlag = (Optional) ((OptionalHolder2) this.featureFlagProvider).value;
    Object executor = this.executorProvider.get();
    Optional otherFlag = (Optional) ((OptionalHolder2) this.otherFlagProvider).value;
    // Every get builds a new WorkerTaskRunner. Flags come from their OptionalHolder2 holders, while the
    // executor and config are resolved on each call.
    return new WorkerTaskRunner(enabledFlag, featureFlag, (ListeningExecutorService) executor, otherFlag, (WorkerLogConfig) this.configProvider.get());
  }
}
