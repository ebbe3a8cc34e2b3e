package unnamed;

/**
 * The type of a client event, as the number of the client event's payload field that holds it:
 * ClientEventLogRequest writes a request's payload under fieldNumber, and the unqueued path of the
 * same logger sets that number as the ClientLogEvent's payloadCase. Only the types the tree gives a
 * number for: ANDROID_INTENT_EVENT is case 488, where IntentEventLogger sends its IntentEvent unqueued.
 */
public enum EventFieldType {
    ANDROID_INTENT_EVENT(488);

    /** The payload field number (the payloadCase of a ClientLogEvent carrying this type). */
    public final int fieldNumber;

    EventFieldType(int fieldNumber) {
        this.fieldNumber = fieldNumber;
    }
}
