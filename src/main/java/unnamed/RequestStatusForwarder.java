/*
 * Bridges request events back to a PendingClientRequest. Each event first sets the request's
 * result and then forwards the event to every queue listener of the request's holder. Completion
 * wraps the reported status code. Replacement always uses code 2103, both for the error result and
 * for the listeners.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

final class RequestStatusForwarder implements RequestEventListener {
    final PendingClientRequest result;

    public RequestStatusForwarder(PendingClientRequest request) {
        this.result = request;
    }

    @Override
    public final void onRequestCompleted(String requestId, long sequence, int statusCode, Object payload, long offset, long length) {
        try {
            result.setResult(new CompletedStatusResult(new Status(statusCode, null, null, null)));
        } catch (IllegalStateException e) {
            LogTag logTag = MediaClientHolder.logTag;
            Log.e(logTag.tag, logTag.format("Result already set when calling onRequestCompleted"), e);
        }
        for (QueueListener callback : result.manager.queueListeners) {
            // The payload argument is not forwarded, because the listeners receive only the id,
            // sequence, status, offset and length.
            callback.onRequestCompleted(requestId, sequence, statusCode, offset, length);
        }
    }

    @Override
    public final void onRequestReplaced(String requestId, long sequence, long offset, long length) {
        try {
            BasePendingResult result = this.result;
            Status status = new Status(2103, null, null, null);
            result.setResult(
                new ErrorStatusResult(status));
        } catch (IllegalStateException e) {
            LogTag logTag = MediaClientHolder.logTag;
            Log.e(logTag.tag, logTag.format("Result already set when calling onRequestReplaced"), e);
        }
        for (QueueListener callback : result.manager.queueListeners) {
            callback.onRequestCompleted(requestId, sequence, 2103, offset, length);
        }
    }
}
