package unnamed;

import com.google.common.base.Optional;

public final class WorkerTaskRunnerProvider implements Provider2 {
  private final InjectProvider enabledFlagProvider;
  private final InjectProvider featureFlagProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider otherFlagProvider;
  private final InjectProvider configProvider;

  /**
   * Arguments reach WorkerTaskRunner in the same order they arrive here, whatever the field names
   * say.
   */
  public WorkerTaskRunnerProvider(InjectProvider enabled, InjectProvider enabledFlag, InjectProvider executor, InjectProvider featureFlag, InjectProvider config) {
    this.enabledFlagProvider = enabled;
    this.featureFlagProvider = enabledFlag;
    this.executorProvider = executor;
    this.otherFlagProvider = featureFlag;
    this.configProvider = config;
  }

  @Override
  public final WorkerTaskRunner get() {
    Optional enabledFlag = (Optional) ((bugq) this.enabledFlagProvider).b;
    Optional featureFlag = (Optional) ((bugq) this.featureFlagProvider).b;
    Object executor = this.executorProvider.get();
    Optional otherFlag = (Optional) ((bugq) this.otherFlagProvider).b;
    // Every get builds a new WorkerTaskRunner. Flags come from their bugq holders, while the
    // executor and config are resolved on each call.
    return new WorkerTaskRunner(enabledFlag, featureFlag, (bbif) executor, otherFlag, (WorkerLogConfig) this.configProvider.get());
  }
}
