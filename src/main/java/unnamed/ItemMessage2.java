package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean c;
    public ProtobufList d = emptyProtobufList();
    public TextContent e;
    public TextContent f;
    private Command k;
    private TextContent l;
    private Insets3 m;
    public Command g;
    private TextContent j;
    private Insets3 n;
    public ActionProto h;
    private Insets3 o;
    public ValueMessage i;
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
                var objects =
                        new Object[] {"b", "c", "d", Insets3.class, "e", "f", "k", "l", "m",
                                "g", "j", "n", "h", "o", "i"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\r\0\u0001\u0001\u0014\r\0\u0001\f\u0001\u1007\0\u0002\u041b\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0006\t\u1409\n\n\u1409\u000b\u000e\u1409\u0005\u000f\u1409\u0004\u0010\u1409\f\u0011\u1409\u000e\u0013\u1409\u000f\u0014\u1409\u0010",
                        objects);
            }
            case 3: { // new mutable instance
                return new ItemMessage2();
            }
            case 4: { // new builder
                return new ItemMessageBuilder();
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

    private ItemMessage2() {
        ByteString empty = ByteString.EMPTY;
    }

    public static final ItemMessage2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ItemMessage2();
        GeneratedMessageLite.registerDefaultInstance(ItemMessage2.class, DEFAULT_INSTANCE);
    }
}
