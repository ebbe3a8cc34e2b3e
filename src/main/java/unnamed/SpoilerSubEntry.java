package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message that SpoilerStateProto holds in its two repeated fields. Its own fields are not declared: their field numbers appear nowhere in the tree. Until
 * they are, a parsed value keeps all its data as unknown fields, so it is written back, compared
 * and hashed whole.
 * Not on the wire (numbers unknown): label, value. They are plain Java fields, not in the message info, that
 * stay at their default, null, so readers fall back to the default instances.
 */
public final class SpoilerSubEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final SpoilerSubEntry DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;
    /** Not on the wire: number unknown. */
    public TextContent label;
    /** Not on the wire: number unknown. */
    public ScoreEntry value;

    static {
        SpoilerSubEntry message = new SpoilerSubEntry();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(SpoilerSubEntry.class, message);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(message);
    }

    private SpoilerSubEntry() {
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
                return new SpoilerSubEntry();
            case 4:
                return new SpoilerSubEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
