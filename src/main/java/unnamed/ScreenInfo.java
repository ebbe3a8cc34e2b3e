package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ScreenInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScreenInfo DEFAULT_INSTANCE;
    // Field names b..m are looked up by name from the message info below.
    public int b;
    public ContentItem c;
    public TextContent e;
    public TimeRange2 f;
    public TextContent g;
    public TextContent h;
    public TextContent i;
    public TimeRange2 j;
    public TimeRange2 k;
    public ItemRef l;
    private byte memoizedIsInitialized;
    public ProtobufList d = emptyProtobufList();
    public ByteString m = ByteString.EMPTY;

    private ScreenInfo() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        ScreenInfo defaultInstance = new ScreenInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScreenInfo.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", ContentItem.class, "e", "f", "g", "h", "i", "j", "k", "l", "m"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\f\u000b\u0000\u0001\n\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1409\u0005\b\u1409\u0006\t\u1409\u0007\n\u1409\b\f\u100a\n", objects);
            case 3:
                return new ScreenInfo();
            case 4:
                return new ScreenInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
