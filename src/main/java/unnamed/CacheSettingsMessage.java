package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class CacheSettingsMessage extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final CacheSettingsMessage DEFAULT_INSTANCE;

    private TextContent A;
    private TextContent B;
    private TextContent C;
    private TextContent D;
    private TextContent E;
    private Command F;
    public int b;
    public TextContent c;
    public TextContent d;
    public TextContent e;
    public EmptyFlagsMessage f;
    public RetryPolicy g;
    public Command h;
    public long j;
    public long k;
    public CacheState l;
    public Insets3 m;
    public int o;
    public Insets3 q;
    private int r;
    private TextContent s;
    private Calibration t;
    private TextContent u;
    private TextContent v;
    private TextContent w;
    private TextContent x;
    private TextContent y;
    private TextContent z;
    private byte initState = 2;
    public String i;
    public ByteString n;
    public ProtobufList p;

    private CacheSettingsMessage() {
        emptyProtobufList();
        i = "";
        n = ByteString.EMPTY;
        p = emptyProtobufList();
        emptyProtobufList();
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
                                "r",
                                "t",
                                "f",
                                "g",
                                "v",
                                "w",
                                "x",
                                "y",
                                "z",
                                "C",
                                "D",
                                "E",
                                "F",
                                "q",
                                "A",
                                "B",
                                "n",
                                "i",
                                "j",
                                "k",
                                "h",
                                "u",
                                "c",
                                "d",
                                "e",
                                "l",
                                "o",
                                "p",
                                SpoilerStateEntryProto.class,
                                "m",
                                "s",
                        };
                String info =
                        "\u0001\u001d\0\u0002\u0003(\u001d\0\u0001\u0017\u0003\u1409\u0013\u0004\u1409\u0005\u0005\u1409\u0006\u0007\u1409\u0017\b\u1409\u0018\t\u1409\u0019\n\u1409\u001a\u000b\u1409\u001b\f\u1409\u001e\r\u1409\u001f\u000e\u1409 \u000f\u1409!\u0010\u1409\u0012\u0013\u1409\u001c\u0014\u1409\u001d\u0015\u100a\u000e\u0017\u1008\t\u0019\u1003\n\u001a\u1003\u000b\u001b\u1409\b\u001d\u1409\u0016\u001f\u1409\u0001 \u1409\u0003!\u1409\u0004\"\u1409\f#\u1004\u0010&\u001b'\u1409\r(\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new CacheSettingsMessage();
            case 4:
                return new CacheStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        CacheSettingsMessage defaultInstance = new CacheSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CacheSettingsMessage.class, DEFAULT_INSTANCE);
    }
}
