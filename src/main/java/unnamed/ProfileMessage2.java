package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ProfileMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int b;
    private TextContent c;
    private TextContent d;
    private TextContent e;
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
                var objects = new Object[] {"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", objects);
            }
            case 3: { // new mutable instance
                return new ProfileMessage2();
            }
            case 4: { // new builder
                return new ProfileMessageBuilder2();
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

    private ProfileMessage2() {
        emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    public static final ProfileMessage2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProfileMessage2();
        GeneratedMessageLite.registerDefaultInstance(ProfileMessage2.class, DEFAULT_INSTANCE);
    }
}
