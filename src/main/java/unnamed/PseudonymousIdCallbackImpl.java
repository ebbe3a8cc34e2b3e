/*
 * Receives the pseudonymous id service's reply and settles the pending task in the InitResult
 * given at construction. A status code of zero or below completes the task with the token object
 * as received, which may be null. A positive code completes the task with an exception.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.pseudonymous.PseudonymousIdToken;

final class PseudonymousIdCallbackImpl extends PseudonymousIdCallbacksStub {
    final InitResult initResult;

    public PseudonymousIdCallbackImpl(InitResult result) {
        super();
        this.initResult = result;
    }

    @Override
    public final void onIdToken(Status status, PseudonymousIdToken pseudonymousIdToken, ApiMetadata apiMetadata) {
        if (apiMetadata != null) {
            Object clientInfo = StartupConstants.VALUE;
        }
        InitResult result = this.initResult;
        int code = status.f;
        if (code <= 0) {
            result.task.setResult(pseudonymousIdToken);
        } else {
            ApiException exception;
            // A status with h set yields a StatusResult (resolvable); otherwise a plain ApiException.
            if (status.h != null) {
                exception = new StatusResult(status);
            } else {
                exception = new ApiException(status);
            }
            ResultTask task = result.task;
            Object lock;
            lock = task.lock;
            // The check and the writes share the task's lock, so the task is settled at most once.
            // An already completed task returns without dispatch, and dispatch runs after the lock
            // is released.
            synchronized (lock) {
                if (task.completed) {
                    return;
                }
                task.completed = true;
                task.exception = exception;
            }
            task.notificationHelper.dispatch(task);
        }
    }
}
