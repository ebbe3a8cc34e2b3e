package unnamed;

/**
 * The "message_type" value of a delivered push message as a number. The numbers appear nowhere in
 * the tree: 0 is an unknown type, then 1 to 4 in the order the messaging library documents its
 * types ("gcm" or no value for a data message, "deleted_messages", "send_event", "send_error").
 */
public final class MessageTypes {
    public static final int UNKNOWN = 0;
    public static final int DATA = 1;
    public static final int DELETED_MESSAGES = 2;
    public static final int SEND_EVENT = 3;
    public static final int SEND_ERROR = 4;

    private MessageTypes() {
    }

    public static int parse(String messageType) {
        if (messageType == null || "gcm".equals(messageType)) {
            return DATA;
        }
        switch (messageType) {
            case "deleted_messages":
                return DELETED_MESSAGES;
            case "send_event":
                return SEND_EVENT;
            case "send_error":
                return SEND_ERROR;
            default:
                return UNKNOWN;
        }
    }
}
