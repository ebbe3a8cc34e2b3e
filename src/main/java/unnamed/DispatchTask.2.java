package unnamed;

/**
 * Each task carries its own TaskSignal, fired when reportTasks drains it.
 */
final class DispatchTask extends QueueNode {
    public final int type;
    public final TaskSignal timer;

    public DispatchTask(int type) {
        super(0);
        this.type = type;
        this.timer = new TaskSignal();
    }
}
