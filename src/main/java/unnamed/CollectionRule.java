package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CollectionRule extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CollectionRule defaultInstance = new CollectionRule();
    public int b;
    public RendererMessage c;
    public TextContent d;
    private TextContent e;
    private TextContent f;
    private byte memoizedIsInitialized;

    private CollectionRule() {
        memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "d", "e", "c", "f"};
                return newMessageInfo(defaultInstance, "\u0001\u0004\0\u0001\u0002\b\u0004\0\0\u0004\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\0\b\u1409\u0004", objects);
            case 3:
                return new CollectionRule();
            case 4:
                return new CollectionRuleBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CollectionRule.class, defaultInstance);
    }
}
