package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagPair DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public boolean b;
    public boolean c;
    private int d;

    private FlagPair() {
    }

    public FlagPair(int i) {
    }

    static {
        FlagPair item = new FlagPair(0);
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(FlagPair.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\r\u001f\u0002\0\0\0\r\u1007\n\u001f\u1007\u001a", new Object[]{"d", "b", "c"});

            case 3:
                return new FlagPair(0);

            case 4:
                return new FlagPairBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
