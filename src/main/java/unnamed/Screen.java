package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Screen extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Screen defaultInstance;
    public EmptyFlagsMessage k;
    public String e = "#00FFFFFF";
    public int b;
    public ProtobufList j;

    static {
        Screen screen = new Screen();
        defaultInstance = screen;
        GeneratedMessageLite.registerDefaultInstance(Screen.class, screen);
    }

    private Screen() {
        emptyProtobufList();
        this.j = emptyProtobufList();
        emptyProtobufList();
        this.p = ByteString.EMPTY;
    }

    private byte memoizedIsInitialized = (byte) 2;
    public TextContent f;
    public Insets3 n;
    public Insets3 o;
    public Command l;
    public int m;
    public TextContent g;
    private Command x;
    public TextContent h;
    public ByteString p;
    public Tag2 c;
    public TextContent i;
    private Insets3 v;
    private TextContent q;
    private Command y;
    public AttachedData d;
    private Insets3 w;
    private TextContent r;
    private TextContent s;
    private TextContent t;
    private TextContent u;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg, Object extraArg) {
        Object[] objects;
        int ordinal = methodToInvoke.ordinal();
        byte b = 1;
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                objects = new Object[]{"b", "d", "q", "r", "s", "t", "u", "k", "l", "p", "m", KnownCodeVerifier.instance, "n", "f", "g", "h", "e", "c", "v", "o", "i", "j", RendererMessage.class, "w", "x", "y"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0017\0\u0001\u0001$\u0017\0\u0001\u0013\u0001\u1409\u0001\u0003\u1409\t\u0004\u1409\n\u0005\u1409\u000b\u0006\u1409\f\u0007\u1409\r\b\u1409\u000e\t\u1409\u000f\n\u100a\u0018\f\u180c\u0010\r\u1409\u0011\u000e\u1409\u0005\u000f\u1409\u0006\u0012\u1409\u0007\u0013\u1008\u0003\u0016\u1009\0\u0017\u1409\u0012\u0018\u1409\u0014\u0019\u1409\b\u001a\u041b\u001b\u1409\u0015#\u1409\u001e$\u1409\u001f", objects);
            case 3:
                return new Screen();
            case 4:
                return new ScreenMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
