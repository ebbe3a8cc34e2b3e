package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProgressState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProgressState DEFAULT_INSTANCE;
    public int b;
    public TextContent c;
    public TextContent d;
    private RendererMessage g;
    private ProgressBound h;
    private ProgressBound i;
    private byte memoizedIsInitialized = 2;
    public ProtobufList e = emptyProtobufList();
    public ByteString f;

    private ProgressState() {
        emptyProtobufList();
        f = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object object4;
        switch (method.ordinal()) {
            case 0:
                object4 = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                object4 = null;
                break;
            case 2:
                object4 = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\0\u0001\u0001\t\u0007\0\u0001\u0006\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0004\u0007\u100a\u0006\b\u041b\t\u1409\u0002", new Object[]{"b", "c", "d", "h", "i", "f", "e", RendererMessage.class, "g"});
                break;
            case 3:
                object4 = new ProgressState();
                break;
            case 4:
                object4 = new ProgressStateBuilder();
                break;
            case 5:
                object4 = DEFAULT_INSTANCE;
                break;
            case 6:
                object4 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                object4 = null;
                break;
        }
        return object4;
    }

    static {
        ProgressState instance = new ProgressState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProgressState.class, instance);
    }
}
