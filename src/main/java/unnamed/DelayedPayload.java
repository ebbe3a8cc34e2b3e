package unnamed;

/**
 * One entry of a delayed event response: a payload's policy and its delay in minutes (zero or less
 * means no deadline).
 */
public final class DelayedPayload {
    public PayloadPolicy value;
    public long timestamp;
}
