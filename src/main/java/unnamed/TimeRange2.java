package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A message that many messages hold in a field. Its own fields are not declared: their field numbers appear nowhere in the tree. Until
 * they are, a parsed value keeps all its data as unknown fields, so it is written back, compared
 * and hashed whole.
 */
public final class TimeRange2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final TimeRange2 DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    /** Not on the wire. Presence bits read by ToastQueueController: 1 renderer. */
    public int bits;
    /** Not on the wire: number unknown. The button's renderer, as ToastQueueController reads it. */
    public ImpressionLog renderer;

    static {
        TimeRange2 message = new TimeRange2();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(TimeRange2.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private TimeRange2() {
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
                return new TimeRange2();
            case 4:
                return new TimeRange2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
