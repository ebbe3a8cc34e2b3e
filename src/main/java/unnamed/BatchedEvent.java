/*
 * Abstract view of one queued log event: its parcelable payload, the pending result to complete,
 * and two retry markers.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;

abstract class BatchedEvent {
    public BatchedEvent() {}

    public abstract LogEventParcelable getLogEventParcelable();

    public abstract LogPendingResult getResultHolder();

    public abstract boolean isLastRetryEvent();

    public abstract boolean isRetryEvent();
}
