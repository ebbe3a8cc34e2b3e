package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TimingInfo3 extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final TimingInfo3 DEFAULT_INSTANCE;

    private int b;
    private TextContent c;
    private TextContent d;
    private TextContent e;
    private TextContent f;
    private byte initState = 2;

    private TimingInfo3() {
        ByteString emptyByteString =
                ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return initState;
            case 1:
                initState = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                        };
                String info =
                        "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new TimingInfo3();
            case 4:
                return new TimingInfoBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        TimingInfo3 defaultInstance = new TimingInfo3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TimingInfo3.class, DEFAULT_INSTANCE);
    }
}
