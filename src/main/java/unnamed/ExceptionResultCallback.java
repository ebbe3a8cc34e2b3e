/*
 * Turns a failed task into a Status and delivers it to the StatusPendingResult through m.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.OnFailureListener;

public final class ExceptionResultCallback implements OnFailureListener {
    public final StatusPendingResult result;

    public ExceptionResultCallback(StatusPendingResult result) {
        super();
        this.result = result;
    }

    @Override
    public final void onFailure(Exception exception) {
        Object defaultStatus = Status.a;
        // Any exception that is not an ApiException yields status code 8 with the message "unknown
        // error".
        Status status = new Status(8, "unknown error", null, null);
        if(exception instanceof ApiException) {
            ApiException apiException = (ApiException)exception;
            Status apiStatus = apiException.status;
            String message = apiException.getMessage();
            int statusCode = apiStatus.f;
            // An ApiException keeps its status code, but the message comes from the exception's
            // getMessage rather than from the status.
            status = new Status(statusCode, message, null, null);
        }

        BasePendingResult pendingResult = this.result;
        int version = StartupConstants.VALUE;
        pendingResult.m(status);
    }
}
