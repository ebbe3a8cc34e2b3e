package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageLayoutConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {

    static {
        PageLayoutConfig defaultInstance = new PageLayoutConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageLayoutConfig.class, defaultInstance);
    }
    public static final PageLayoutConfig DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    // Field names are resolved by name through the message info below.
    private int b;
    private TextContent c;
    private TextContent d;
    private Command e;
    private ExtraConfig f;
    private ExtraConfig g;
    private ExtraConfig h;
    private ExtraConfig i;
    private ExtraConfig j;
    private ExtraConfig k;

    private PageLayoutConfig() {
        this.memoizedIsInitialized = (byte)2;
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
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
                Object[] objects = new Object[]{"b", "c",
                        "d", "e", "f", "j", "k", "g",
                        "h", "i"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\t\0\u0001\u0001\u0019\t\0\0\t\u0001\u1409\u0001\b\u1409\u0002\n\u1409\u0006\u000b\u1409\u0007\f\u1409\u000b\u0013\u1409\f\u0014\u1409\b\u0018\u1409\t\u0019\u1409\n",
                        objects);
            case 3:
                return new PageLayoutConfig();
            case 4:
                return new PageLayoutStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
