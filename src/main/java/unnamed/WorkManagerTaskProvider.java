/*
 * Each get call returns a new TaggedWorkTask bound to the injected context provider and the fixed
 * cellular-charging data-push tag; a null context fails first with NullPointerException.
 */
package unnamed;

public final class WorkManagerTaskProvider implements Provider2 {
    private final InjectProvider context;

    public WorkManagerTaskProvider(InjectProvider context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        InjectProvider context = this.context;
        TaskTag tag = TaskTag.WORK_MANAGER_TASK_TAG_DATAPUSH_CELLULAR_CHARGING;
        context.getClass();
        TaggedWorkTask workManagerTask = new TaggedWorkTask(context, tag);
        return workManagerTask;
    }
}
