/*
 * Immutable BatchedEvent holding a payload, its result holder and two retry markers. It has
 * value-based equality, hashing and a readable string form. equals accepts any BatchedEvent,
 * comparing through the accessors.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;

public final class BatchingLogEvent extends BatchedEvent {
    public final LogEventParcelable logEventParcelable;
    private final LogPendingResult resultHolder;
    private final boolean retryEvent;
    private final boolean lastRetryEvent;

    public BatchingLogEvent(LogEventParcelable logEventParcelable, LogPendingResult resultHolder, boolean retryEvent, boolean lastRetryEvent) {
        this.logEventParcelable = logEventParcelable;
        this.resultHolder = resultHolder;
        this.retryEvent = retryEvent;
        this.lastRetryEvent = lastRetryEvent;
    }

    @Override
    public final LogEventParcelable getLogEventParcelable() {
        return this.logEventParcelable;
    }

    @Override
    public final LogPendingResult getResultHolder() {
        return this.resultHolder;
    }

    @Override
    public final boolean isLastRetryEvent() {
        return this.lastRetryEvent;
    }

    @Override
    public final boolean isRetryEvent() {
        return this.retryEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparison goes through the abstract getters, so an instance can equal any BatchedEvent
        // subtype that reports the same four values.
        return obj == this || ((obj instanceof BatchedEvent) && this.logEventParcelable.equals(((BatchedEvent) obj).getLogEventParcelable()) && this.resultHolder.equals(((BatchedEvent) obj).getResultHolder()) && this.retryEvent == ((BatchedEvent) obj).isRetryEvent() && this.lastRetryEvent == ((BatchedEvent) obj).isLastRetryEvent());
    }

    @Override
    public final int hashCode() {
        int hashCode = this.logEventParcelable.hashCode();
        LogPendingResult resultHolder = this.resultHolder;
        // Each component is XOR-mixed and multiplied by 1000003. Booleans contribute 1231 for true
        // and 1237 for false, the same values Boolean.hashCode uses.
        return ((((((hashCode ^ 1000003) * 1000003) ^ resultHolder.hashCode()) * 1000003) ^ (true != this.retryEvent ? 1237 : 1231)) * 1000003) ^ (true != this.lastRetryEvent ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String obj = this.logEventParcelable.toString();
        String obj2 = this.resultHolder.toString();
        boolean z = this.retryEvent;
        boolean z2 = this.lastRetryEvent;
        // Presizes the builder to both component strings plus 112 characters for the fixed labels
        // and the boolean text.
        StringBuilder sb = new StringBuilder(obj.length() + 112 + obj2.length());
        sb.append("BatchingLogEvent{logEventParcelable=");
        sb.append(obj);
        sb.append(", resultHolder=");
        sb.append(obj2);
        sb.append(", isRetryEvent=");
        sb.append(z);
        sb.append(", isLastRetryEvent=");
        sb.append(z2);
        sb.append("}");
        return sb.toString();
    }
}
