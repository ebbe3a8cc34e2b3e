package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageSpanConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageSpanConfig DEFAULT_INSTANCE;

    static {
        PageSpanConfig defaultInstance = new PageSpanConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageSpanConfig.class, defaultInstance);
    }

    private byte memoizedIsInitialized = 2;

    // Field names are resolved by name through the message info below.
    private int b;
    private ExtraConfig c;
    private ExtraSettings d;

    private PageSpanConfig() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke req, Object arg1, Object arg2) {
        switch (req.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = new Object[]{ "b", "c", "d" };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\b\n\u0002\0\0\u0002\b\u1409\u0007\n\u1409\b",
                        objects);
            case 3:
                return new PageSpanConfig();
            case 4:
                return new PageLayoutConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
