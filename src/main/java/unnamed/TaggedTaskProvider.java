/*
 * Wraps the injected provider in a new TaggedWorkTask tagged WORK_MANAGER_TASK_TAG_PING_FLUSH on
 * each get(); a null provider throws NullPointerException there.
 */
package unnamed;

public final class TaggedTaskProvider implements Provider2 {
    private final InjectProvider provider;

    public TaggedTaskProvider(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        InjectProvider provider = this.provider;
        TaskTag taskTag = TaskTag.WORK_MANAGER_TASK_TAG_PING_FLUSH;
        provider.getClass();
        return new TaggedWorkTask(provider, taskTag);
    }
}
