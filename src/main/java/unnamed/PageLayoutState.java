package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageLayoutState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageLayoutState DEFAULT_INSTANCE;
    static {
        PageLayoutState defaultInstance = new PageLayoutState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PageLayoutState.class, defaultInstance);
    }
    private byte memoizedIsInitialized = 2;

    // Field names are resolved by name through the message info below.
    private int b;
    private TextContent c;
    private TextContent d;
    private TextContent e;
    private Command f;
    private ExtraConfig g;
    private ExtraConfig h;
    private ExtraConfig i;

    private PageLayoutState() {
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
                Object[] objects = new Object[]{"b", "c", "e", "f", "g", "d", "h", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\u000e\u0007\0\0\u0007\u0001\u1409\0\u0002\u1409\u0002\n\u1409\u0003\u000b\u1409\u0005\f\u1409\u0001\r\u1409\u0007\u000e\u1409\b",
                        objects);
            case 3:
                return new PageLayoutState();
            case 4:
                return new PageLayoutStateBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
