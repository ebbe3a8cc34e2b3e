/*
 * Supplies a TaggedWorkTask pairing the injected task-runner provider with the non-charging
 * config-fetcher tag, building a new task on every get call.
 */
package unnamed;

public final class ConfigFetcherNonChargingTaskProvider implements Provider2 {
    private final InjectProvider taskRunnerProvider;

    public ConfigFetcherNonChargingTaskProvider(InjectProvider taskRunnerProvider) {
        this.taskRunnerProvider = taskRunnerProvider;
    }

    @Override
    public final Object get() {
        InjectProvider taskRunnerProvider = this.taskRunnerProvider;
        TaskTag tag = TaskTag.WORK_MANAGER_TASK_TAG_CONFIG_FETCHER_NONCHARGING;
        // Throws NullPointerException here if the provider field is null, before any task is
        // built.
        taskRunnerProvider.getClass();
        return new TaggedWorkTask(taskRunnerProvider, tag);
    }
}
