package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public TextContent c;
    public ProtobufList d = emptyProtobufList();
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: { // memoized isInitialized
                return memoizedIsInitialized;
            }
            case 1: { // set memoized isInitialized
                memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            }
            case 2: { // message info
                var objects = new Object[] {"b", "c", "d", TextContent.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u1409\0\u0002\u041b", objects);
            }
            case 3: { // new mutable instance
                return new RangeMessage2();
            }
            case 4: { // new builder
                return new RangeMessageBuilder2();
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private RangeMessage2() {
    }

    public static final RangeMessage2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new RangeMessage2();
        GeneratedMessageLite.registerDefaultInstance(RangeMessage2.class, DEFAULT_INSTANCE);
    }
}
