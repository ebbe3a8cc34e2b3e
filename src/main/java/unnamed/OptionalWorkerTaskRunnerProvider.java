package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.base.Optional;

/**
 * Yields a one-runner collection when the flag is set, and ImmutableSet.of() otherwise. The runner provider
 * is resolved only when enabled.
 */
public final class OptionalWorkerTaskRunnerProvider implements Provider2 {
  private final InjectProvider flagProvider;
  private final InjectProvider taskRunnerProvider;

  public OptionalWorkerTaskRunnerProvider(InjectProvider flagProvider, InjectProvider taskRunnerProvider) {
    this.flagProvider = flagProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  @Override
  public final Object get() {
    ImmutableSet taskRunners;
    Boolean isEnabled = (Boolean) ((Optional) ((OptionalHolder2) this.flagProvider).value).or(false);
    if (isEnabled.booleanValue()) {
      // The cast requires a WorkerTaskRunnerProvider.
      WorkerTaskRunner taskRunner = ((WorkerTaskRunnerProvider) this.taskRunnerProvider).get();
      taskRunners = ImmutableSet.of(taskRunner);
    } else {
      taskRunners = ImmutableSet.of();
    }
    taskRunners.getClass();
    return taskRunners;
  }
}
