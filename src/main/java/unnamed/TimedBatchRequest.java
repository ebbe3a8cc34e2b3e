package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TimedBatchRequest extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final TimedBatchRequest DEFAULT_INSTANCE;

    public int b;
    public TextContent c;
    public TextContent d;
    public TextContent e;
    public EmptyFlagsMessage f;
    public ExtraContentData g;
    public TimeRange2 i;
    public Metadata j;
    private Metadata k;
    private Command l;
    private byte initState = 2;
    public ByteString h;

    private TimedBatchRequest() {
        emptyProtobufList();
        ByteString emptyByteString =
                ByteString.EMPTY;
        h =
                emptyByteString;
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
                                "g",
                                "h",
                                "i",
                                "j",
                                "k",
                                "l",
                        };
                String info =
                        "\u0001\n\0\u0001\u0001\u000e\n\0\0\t\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0005\u0007\u100a\u0006\t\u1409\b\n\u1409\t\f\u1409\n\u000e\u1409\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new TimedBatchRequest();
            case 4:
                return new BatchRequestBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        TimedBatchRequest defaultInstance = new TimedBatchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                TimedBatchRequest.class, DEFAULT_INSTANCE);
    }
}
