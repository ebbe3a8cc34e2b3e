package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OverlayRenderer3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OverlayRenderer3 DEFAULT_INSTANCE;
    public TextContent b;
    public TextContent c;
    public RendererMessage e;
    public Command f;
    private int h;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d = emptyProtobufList();
    public ByteString g = ByteString.EMPTY;

    private OverlayRenderer3() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                result = null;
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\u0001\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u041b\u0004\u1409\u0002\u0006\u100a\u0005\u0007\u1409\u0003", new Object[]{"h", "b", "c", "d", RendererMessage.class, "e", "g", "f"});
                break;
            case 3:
                result = new OverlayRenderer3();
                break;
            case 4:
                result = new OverlayRendererBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    static {
        OverlayRenderer3 instance = new OverlayRenderer3();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(OverlayRenderer3.class, instance);
    }
}
