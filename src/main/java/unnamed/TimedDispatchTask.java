/*
 * A queue node, built with 0, that keeps a type code and owns a new TaskSignal timer.
 */
package unnamed;

final class TimedDispatchTask extends QueueNode {
    public final int type;
    public final TaskSignal timer;

    public TimedDispatchTask(int type) {
        super(0);
        this.type = type;
        this.timer = new TaskSignal();
    }
}
