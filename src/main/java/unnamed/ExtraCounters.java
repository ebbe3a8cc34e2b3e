package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message held in Attachment2's field 2 and in ImageRecord's repeated field 3. Its own fields
 * are not declared: their field numbers appear nowhere in the tree, so a parsed value keeps all its
 * data as unknown fields.
 */
public final class ExtraCounters extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExtraCounters DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        ExtraCounters extraCounters = new ExtraCounters();
        DEFAULT_INSTANCE = extraCounters;
        GeneratedMessageLite.registerDefaultInstance(ExtraCounters.class, extraCounters);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(extraCounters);
    }

    private ExtraCounters() {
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
                return new ExtraCounters();
            case 4:
                return new ExtraCountersBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
