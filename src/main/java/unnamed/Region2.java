package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class Region2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Region2 DEFAULT_INSTANCE;
    private int b;
    private TextContent d;
    private TextContent c;
    private byte memoizedIsInitialized = 2;
    private Style e = null;

    static {
        Region2 region2 = new Region2();
        DEFAULT_INSTANCE = region2;
        GeneratedMessageLite.registerDefaultInstance(Region2.class, region2);
    }

    private Region2() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0006\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0006\u1409\u0002", new Object[]{"b", "c", "d", "e"});
            case 3:
                return new Region2();
            case 4:
                return new RegionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
