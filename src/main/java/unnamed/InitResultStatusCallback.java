/*
 * Turns a status callback into the outcome of an InitResult's task: success sets the stored value
 * as the result, and any other status fails the task with an exception built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class InitResultStatusCallback extends StatusCallback2 {
    final Object value;
    final InitResult completer;

    public InitResultStatusCallback(Object obj, InitResult initResult) {
        super();
        this.value = obj;
        this.completer = initResult;
    }

    @Override
    public final void onResult(Status status) {
        InitResult initResult = this.completer;
        // A status code of zero or below counts as success.
        if (status.f <= 0) {
            initResult.task.setResult(this.value);
        } else {
            // A status carrying h gets the StatusResult subtype, otherwise a plain ApiException.
            ApiException apiException = status.h != null ? new StatusResult(status) : new ApiException(status);
            ResultTask pendingTask = initResult.task;
            Object lock = pendingTask.lock;
            // Completion is claimed under the task's lock, so an already settled task keeps its
            // first outcome and is not dispatched again; dispatch runs after the lock is released.
            synchronized (lock) {
                if (pendingTask.completed) {
                    return;
                }
                pendingTask.completed = true;
                pendingTask.exception = apiException;
            }
            pendingTask.notificationHelper.dispatch(pendingTask);
        }
    }
}
