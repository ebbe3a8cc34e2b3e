package unnamed;

/**
 * Completes a {@link TaskFuture} with the outcome of the task it is told about: its result when
 * the task succeeded, else the task's exception.
 */
public final class TaskFutureListener implements InitCallback2 {
    private final TaskFuture future;

    public TaskFutureListener(TaskFuture future) {
        this.future = future;
    }

    @Override
    public final void onComplete(ResultTask task) {
        if (task.succeeded()) {
            future.set(task.result());
            return;
        }
        Exception failure;
        synchronized (task.lock) {
            failure = task.exception;
        }
        future.setException(failure);
    }
}
