package unnamed;

/**
 * A task a fragment has posted on its mainHandler and keeps in pendingTasks, keyed by the task
 * itself. When it runs it leaves pendingTasks and runs the task; a destroyed fragment has already
 * removed it from the handler.
 */
public final class DeferredRunnable2 implements Runnable {
    public final UnpluggedBaseFragment fragment;
    public final Runnable task;

    public DeferredRunnable2(UnpluggedBaseFragment fragment, Runnable task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run() {
        this.fragment.pendingTasks.remove(this.task);
        this.task.run();
    }
}
