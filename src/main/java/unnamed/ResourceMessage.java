package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResourceMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int h;
    public OwnerRef b;
    public TextContent c;
    public TextContent d;
    public Insets3 e;
    public Command f;
    public ByteString g = ByteString.EMPTY;
    private EmptyFlagsMessage i;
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
                var objects = new Object[] {"h", "b", "c", "d", "e", "f", "g", "i"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0007\0\u0001\u0001\b\u0007\0\0\u0006\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u100a\u0006\b\u1409\u0005",
                        objects);
            }
            case 3: { // new mutable instance
                return new ResourceMessage();
            }
            case 4: { // new builder
                return new ResourceMessageBuilder();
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

    private ResourceMessage() {
    }

    public static final ResourceMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ResourceMessage();
        GeneratedMessageLite.registerDefaultInstance(ResourceMessage.class, DEFAULT_INSTANCE);
    }
}
