package unnamed;

public final class WorkerTaskRunnerProvider implements bugp {
  private final bugu enabledFlagProvider;
  private final bugu featureFlagProvider;
  private final bugu executorProvider;
  private final bugu otherFlagProvider;
  private final bugu configProvider;

  /**
   * Arguments reach WorkerTaskRunner in the same order they arrive here, whatever the field names
   * say.
   */
  public WorkerTaskRunnerProvider(bugu enabled, bugu enabledFlag, bugu executor, bugu featureFlag, bugu config) {
    this.enabledFlagProvider = enabled;
    this.featureFlagProvider = enabledFlag;
    this.executorProvider = executor;
    this.otherFlagProvider = featureFlag;
    this.configProvider = config;
  }

  @Override
  public final WorkerTaskRunner get() {
    bacn enabledFlag = (bacn) ((bugq) this.enabledFlagProvider).b;
    bacn featureFlag = (bacn) ((bugq) this.featureFlagProvider).b;
    Object executor = this.executorProvider.get();
    bacn otherFlag = (bacn) ((bugq) this.otherFlagProvider).b;
    // Every get builds a new WorkerTaskRunner. Flags come from their bugq holders, while the
    // executor and config are resolved on each call.
    return new WorkerTaskRunner(enabledFlag, featureFlag, (bbif) executor, otherFlag, (WorkerLogConfig) this.configProvider.get());
  }
}
