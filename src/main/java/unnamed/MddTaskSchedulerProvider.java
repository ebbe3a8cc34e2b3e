/*
 * Creates a new MddTaskScheduler on each get. Both providers are handed over unresolved, so the
 * client and task service are obtained only when the scheduler uses them.
 */
package unnamed;

public final class MddTaskSchedulerProvider implements Provider2 {
    public final InjectProvider clientProvider;
    public final InjectProvider taskServiceProvider;

    public MddTaskSchedulerProvider(InjectProvider clientProvider, InjectProvider taskServiceProvider) {
        this.clientProvider = clientProvider;
        this.taskServiceProvider = taskServiceProvider;
    }

    @Override // unnamed.bugp
    public final Object get() {
        return new MddTaskScheduler(this.clientProvider, this.taskServiceProvider);
    }
}
