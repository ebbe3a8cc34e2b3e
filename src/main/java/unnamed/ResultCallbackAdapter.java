/*
 * Forwards onStatus to the wrapped LogPendingResult's setStatus. Every other callback keeps the
 * base class's throwing behavior.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class ResultCallbackAdapter extends UnsupportedResultCallbackBase {
    final LogPendingResult callback;

    public ResultCallbackAdapter(LogPendingResult pendingResult) {
        super();
        this.callback = pendingResult;
    }

    @Override
    public final void onStatus(Status status) {
        this.callback.setStatus(status);
    }
}
