package unnamed;

public final class MddTaskSchedulerProvider implements bugp {
    public final bugu clientProvider;
    public final bugu taskServiceProvider;

    public MddTaskSchedulerProvider(bugu clientProvider, bugu taskServiceProvider) {
        this.clientProvider = clientProvider;
        this.taskServiceProvider = taskServiceProvider;
    }

    @Override // unnamed.bugp
    public final Object get() {
        return new MddTaskScheduler(this.clientProvider, this.taskServiceProvider);
    }
}
