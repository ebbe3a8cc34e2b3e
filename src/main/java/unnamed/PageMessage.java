package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private TextContent A;
    private TextContent B;
    private TextContent C;
    private TextContent D;
    private TextContent E;
    private TextContent F;
    private TextContent G;
    public int b;
    public HeaderMessage3 c;
    public OwnerRef d;
    public TextContent e;
    public TextContent f;
    public TextContent g;
    public TextContent h;
    public TextContent i;
    public TextContent j;
    public Command l;
    public EmptyFlagsMessage m;
    public Insets3 o;
    public Insets3 p;
    public ValueMessage q;
    public int r;
    public ValueMessage s;
    public ValueMessage t;
    public Insets3 u;
    public ValueMessage v;
    private int x;
    private TextContent y;
    private ValueMessage z;
    private byte memoizedIsInitialized = 2;
    public ProtobufList k = emptyProtobufList();
    public ProtobufList n = emptyProtobufList();
    public ByteString w = ByteString.EMPTY;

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
                var objects = new Object[] {"b", "x", "d", "B", "C", "D", "E", "G", "l", "A", "w", "e", "F", "f", "g", "h", "o",
                        "r", "y", "m", "i", "s", "z", "p", "c", "t", "q", "j", "u", "v", "n", ValueMessage.class, "k",
                        ValueMessage.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u001e\0\u0002\u0001#\u001e\0\u0002\u001b\u0001\u1409\u0001\u0002\u1409\u001b\u0003\u1409\u001c\u0004\u1409\u001d\u0005\u1409\u001e\u0006\u1409 \u0007\u1409\n\b\u1409\u000f\t\u100a\u0019\f\u1409\u0003\u000f\u1409\u001f\u0010\u1409\u0004\u0011\u1409\u0005\u0012\u1409\u0006\u0013\u1409\u0010\u0014\u1004\u0013\u0015\u1409\t\u0016\u1409\u000b\u0017\u1409\u0007\u0019\u1409\u0014\u001a\u1409\f\u001b\u1409\u0011\u001c\u1009\0\u001d\u1409\u0016\u001e\u1409\u0012\u001f\u1409\b \u1409\u0017!\u1409\u0018\"\u041b#\u041b",
                        objects);
            }
            case 3: { // new mutable instance
                return new PageMessage();
            }
            case 4: { // new builder
                return new PageMessageBuilder();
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

    private PageMessage() {
    }

    public static final PageMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new PageMessage();
        GeneratedMessageLite.registerDefaultInstance(PageMessage.class, DEFAULT_INSTANCE);
    }
}
