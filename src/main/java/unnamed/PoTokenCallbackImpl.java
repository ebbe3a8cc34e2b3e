/*
 * Receives the PoTokens service reply and settles the task held by the given InitResult. A status
 * code of zero or below completes the task with the token's raw bytes, or with null when no token
 * arrived. A positive code completes the task with an exception instead.
 */
package unnamed;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.potokens.PoToken;

final class PoTokenCallbackImpl extends TokenCallbacksStub {
    final InitResult initResult;

    public PoTokenCallbackImpl(InitResult result) {
        super();
        this.initResult = result;
    }

    @Override
    public final void onResult(Status status, PoToken poToken, ApiMetadata bundle) {
        byte[] tokenBytes = (poToken != null) ? poToken.a : null;
        InitResult result = this.initResult;
        if (bundle != null) {
            Object clientInfo = StartupConstants.VALUE;
        }
        int code = status.f;
        if (code <= 0) {
            result.task.setResult(tokenBytes);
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
            // The completed check and both writes run under the task's lock, so a task is settled
            // at most once. A late or duplicate failure returns here without dispatching, and
            // dispatch itself runs only after the lock is released.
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
