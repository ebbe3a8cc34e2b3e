package unnamed;

/**
 * A WorkManager task entry: the provider of the task's source, left unresolved until the task
 * runs, and the tag its runs are classed under.
 */
public final class TaggedWorkTask {
    public final InjectProvider sourceProvider;
    public final TaskTag taskTag;

    public TaggedWorkTask(InjectProvider sourceProvider, TaskTag taskTag) {
        this.sourceProvider = sourceProvider;
        this.taskTag = taskTag;
    }
}
