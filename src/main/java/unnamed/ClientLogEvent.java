package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The client event message that the net-data event loggers take, queue and send. Its own fields
 * (the event type and the oneof of event payloads) are not declared in its message info: their
 * field numbers appear nowhere in the tree. Until they are, a parsed value keeps all its data as
 * unknown fields, so it is written back, compared and hashed whole.
 * Not on the wire (numbers unknown): payload (the message set in the oneof of event payloads) and
 * payloadCase (which payload it is, e.g. 389 for the NetEventDetails that NetEventLogger sends).
 * They are plain Java fields, not in the message info, that stay at their defaults (null, 0) until
 * written.
 */
public final class ClientLogEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {

    /** Not on the wire: the payload message of the oneof; number unknown. */
    public Object payload;
    /** Not on the wire: the case of the payload oneof, 0 when none is set. */
    public int payloadCase;

    public static final ClientLogEvent DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ClientLogEvent message = new ClientLogEvent();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(ClientLogEvent.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private ClientLogEvent() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new ClientLogEvent();
            case 4:
                return new ClientLogEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
