package unnamed;

/**
 * A state update queued for a component: the kind of update, and the values it carries.
 */
public final class TaskMessage {
    public final int type;
    public final Object[] params;

    public TaskMessage(int type, Object... params) {
        this.type = type;
        this.params = params;
    }
}
