/*
 * Continuation that runs after compliance resolution. On a successful task it applies the stored
 * function to the stored builder and returns that result. On a failed task it only logs the
 * exception.
 */
package unnamed;

import android.util.Log;
import com.google.common.base.Function;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ComplianceResultHandler implements Continuation {
    public final Function callback;
    public final LogEventBuilder builder;

    public ComplianceResultHandler(Function callback, LogEventBuilder builder) {
        super();
        this.callback = callback;
        this.builder = builder;
    }

    @Override
    public final Object then(Task task) {
        Object result = task;
        LogBatchDispatcher dispatcher = ClearcutLoggerApiImpl.COMPLIANCE_LOCK;
        if(!task.isSuccessful()) {
            Exception exception;
            // The exception is read while synchronized on the task and passed to Log.e, which
            // records it with the message.
            synchronized(task) {
                exception = task.getException();
            }
            Log.e("ClearcutLoggerApiImpl", "Error resolving compliance data.", exception);
        }
        else {
            LogEventBuilder logEventBuilder = this.builder;
            result = this.callback.apply(logEventBuilder);
        }

        // A failed task is handed back unchanged.
        return result;
    }
}
