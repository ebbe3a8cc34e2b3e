package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReadStats extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final ReadStats DEFAULT_INSTANCE;

    public int b;
    public TextContent c;
    public TextContent d;
    public Command e;
    public long f;
    private byte initState = 2;
    public ByteString g;

    private ReadStats() {
        g = ByteString.EMPTY;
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
                                "g",
                                "f",
                        };
                String info =
                        "\u0001\u0005\0\u0001\u0001\u0006\u0005\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u100a\u0005\u0006\u1003\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ReadStats();
            case 4:
                return new ReadStatsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ReadStats defaultInstance = new ReadStats();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ReadStats.class, DEFAULT_INSTANCE);
    }
}
