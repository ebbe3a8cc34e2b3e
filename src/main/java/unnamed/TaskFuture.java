package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * Future for the outcome of a {@link ResultTask}; a {@link TaskFutureListener} on the task
 * completes it.
 */
public final class TaskFuture extends AbstractFuture {
    public final ResultTask task;

    public TaskFuture(ResultTask task) {
        this.task = task;
    }

    @Override
    protected final boolean setException(Throwable error) {
        return super.setException(error);
    }

    @Override
    protected final boolean set(Object value) {
        return super.set(value);
    }
}
