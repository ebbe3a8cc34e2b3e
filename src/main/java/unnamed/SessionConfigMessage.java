package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import java.util.AbstractList;
import java.util.List;

public final class SessionConfigMessage extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final SessionConfigMessage DEFAULT_INSTANCE;

    public int b;
    public Insets3 d;
    public ScoreEntry e;
    public TextContent g;
    public RetryPolicy h;
    public Metric4 i;
    public Section3 j;
    public RetryPolicy k;
    public HighlightCommand l;
    public HighlightCommand m;
    public boolean o;
    private TextContent q;
    private byte initState = 2;
    public String c;
    public ProtobufList f;
    public ProtobufList n;
    public ByteString p;

    /**
     * The label entries (field 18, n) as HighlightLabel messages. A live view: it reads whatever
     * list n holds at the time, so it follows parsing and builder copies.
     */
    public final List<HighlightLabel> labels = new AbstractList<HighlightLabel>() {
        @Override
        public HighlightLabel get(int index) {
            return (HighlightLabel) n.get(index);
        }

        @Override
        public int size() {
            return n.size();
        }
    };

    private SessionConfigMessage() {
        c = "";
        f = emptyProtobufList();
        n = emptyProtobufList();
        p = ByteString.EMPTY;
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
                                ScoreEntry.class,
                                "g",
                                "h",
                                "i",
                                "j",
                                "k",
                                "l",
                                "q",
                                "p",
                                "n",
                                RendererMessage.class,
                                "m",
                                "o",
                        };
                String info =
                        "\u0004\u000f\0\u0001\u0001\u0015\u000f\0\u0002\t\u0001\u1008\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u041b\u0005\u1409\u0003\u0006\u1409\u0004\t\u1009\u0005\n\u1409\u0006\u000b\u1409\u0007\f\u1009\b\r\u1409\n\u000f\u100a\u0010\u0012\u041b\u0014\u1009\t\u0015\u1007\u000e";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new SessionConfigMessage();
            case 4:
                return new SessionConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        SessionConfigMessage defaultInstance = new SessionConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                SessionConfigMessage.class, DEFAULT_INSTANCE);
    }
}
