package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class Token4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Token4 DEFAULT_INSTANCE;
    private int b;
    private Command c;
    private byte memoizedIsInitialized = 2;

    static {
        Token4 token4 = new Token4();
        DEFAULT_INSTANCE = token4;
        GeneratedMessageLite.registerDefaultInstance(Token4.class, token4);
    }

    private Token4() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
            {
                Object[] objects = {"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\u0001\u0002\u1409\u0001", objects);
            }
            case 3:
                return new Token4();
            case 4:
                return new TokenBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
