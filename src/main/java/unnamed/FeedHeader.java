package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The message of Feed's field 4. Its own fields are not declared: their field numbers appear
 * nowhere in the tree. Until they are, a parsed value keeps all its data as unknown fields, so it
 * is written back, compared and hashed whole.
 */
public final class FeedHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final FeedHeader DEFAULT_INSTANCE;
    private static final Parser PARSER;
    private byte memoizedIsInitialized = 2;

    static {
        FeedHeader feedHeader = new FeedHeader();
        DEFAULT_INSTANCE = feedHeader;
        GeneratedMessageLite.registerDefaultInstance(FeedHeader.class, feedHeader);
        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(feedHeader);
    }

    private FeedHeader() {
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
                return new FeedHeader();
            case 4:
                return new FeedHeaderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return PARSER;
            default:
                return null;
        }
    }
}
