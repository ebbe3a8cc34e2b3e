package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ThemeState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThemeState DEFAULT_INSTANCE;

    private int b;
    private TextContent c;
    private GenericMessage d;
    private GenericMessage e;
    private ThemeKey f;
    private GenericMessage g;
    private byte memoizedIsInitialized = 2;

    private ThemeState() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = ((byte) (arg1 == null ? 0 : 1));
                break;
            case 2: {
                Object[] arr = new Object[]{"b", "c", "e", "f", "g", "d"};
                String spec = "\u0001\u0005\0\u0001\u0001\u0007\u0005\0\0\u0005\u0001\u1409\0\u0004\u1409\u0003\u0005\u1409\u0006\u0006\u1409\u0007\u0007\u1409\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, spec, arr);
            }
            case 3:
                return new ThemeState();
            case 4:
                return new ThemeStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
        return null;
    }

    static {
        ThemeState state = new ThemeState();
        DEFAULT_INSTANCE = state;
        registerDefaultInstance(ThemeState.class, state);
    }
}
