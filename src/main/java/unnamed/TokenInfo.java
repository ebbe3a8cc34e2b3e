package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class TokenInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TokenInfo DEFAULT_INSTANCE;
    private Command c;
    private int b;
    private byte initState = 2;

    static {
        DEFAULT_INSTANCE = new TokenInfo();
        GeneratedMessageLite.registerDefaultInstance(TokenInfo.class, DEFAULT_INSTANCE);
    }

    private TokenInfo() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.initState;
            }
            case 1: {
                this.initState = obj == null ? (byte)0 : 1;
                return null;
            }
            case 2: {
                String string = "\u0001\u0001\u0000\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u0005\u1409\u0004";
                Object[] objectArray = new Object[]{"b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            }
            case 3: {
                return new TokenInfo();
            }
            case 4: {
                return new TokenInfoBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
