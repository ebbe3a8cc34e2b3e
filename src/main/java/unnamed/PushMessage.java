package unnamed;

/**
 * One push message as the push service reads it off the delivered message: its id (null when
 * empty), its type (MessageTypes), the original and delivered priorities (3 high, 2 normal, 1
 * other), its time to live in seconds, and the data values "casp", "rawData", "chm", "ki" and
 * "cid" (fields in the order of the service's constructor call).
 */
public final class PushMessage {
    public final String messageId;
    public final int messageType;
    public final int originalPriority;
    public final int deliveredPriority;
    public final int ttlSeconds;
    public final String casp;
    public final byte[] rawData;
    public final String chm;
    public final String ki;
    public final String cid;

    public PushMessage(String messageId, int messageType, int originalPriority, int deliveredPriority,
            int ttlSeconds, String casp, byte[] rawData, String chm, String ki, String cid) {
        this.messageId = messageId;
        this.messageType = messageType;
        this.originalPriority = originalPriority;
        this.deliveredPriority = deliveredPriority;
        this.ttlSeconds = ttlSeconds;
        this.casp = casp;
        this.rawData = rawData;
        this.chm = chm;
        this.ki = ki;
        this.cid = cid;
    }
}
