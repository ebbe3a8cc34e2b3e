package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The event BaseVisitorIdDecorator logs (as payload 281 of a ClientLogEvent) when a visitor data
 * fetch fails. Not on the wire (number unknown): errorType, the stored enum number of the error,
 * with its presence bit 1 in bitField0_; it is a plain Java field, not in the message info.
 */
public final class FetchErrorEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {

    /** Presence bits; bit 1 marks errorType as set. */
    public int bitField0_;
    /** Not on the wire: the error's enum number; number unknown. */
    public int errorType;

    public static final FetchErrorEvent DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        FetchErrorEvent message = new FetchErrorEvent();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(FetchErrorEvent.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private FetchErrorEvent() {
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
                return new FetchErrorEvent();
            case 4:
                return new FetchErrorEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
