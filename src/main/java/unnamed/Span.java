package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Span extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Span DEFAULT_INSTANCE;
    public int b;
    private TextContent j;
    private TextContent k;
    public Coordinates d = null;
    public Coordinates f = null;
    private byte memoizedIsInitialized = 2;
    public String c = "";
    public TextContent e = null;
    public TextContent g = null;
    public ProtobufList h = emptyProtobufList();
    public ByteString i = ByteString.EMPTY;

    static {
        Span span = new Span();
        DEFAULT_INSTANCE = span;
        GeneratedMessageLite.registerDefaultInstance(Span.class, span);
    }

    private Span() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0001\f\t\0\u0001\u0007\u0001\u1008\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u041b\u0007\u100a\t\u000b\u1409\u0007\f\u1409\b", new Object[]{"b", "c", "d", "e", "f", "g", "h", RendererMessage.class, "i", "j", "k"});
            case 3:
                return new Span();
            case 4:
                return new SpanBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
