package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PoTokenRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PoTokenRequest2 DEFAULT_INSTANCE;

    // Field names are looked up by name through the message info below.
    public int b; // presence bits
    public int c;
    public int d;

    static {
        PoTokenRequest2 poTokenRequest2 = new PoTokenRequest2(0);
        DEFAULT_INSTANCE = poTokenRequest2;
        GeneratedMessageLite.registerDefaultInstance(PoTokenRequest2.class, poTokenRequest2);
    }

    private PoTokenRequest2() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                result = (byte) 1;
                break;
            case 3:
                result = new PoTokenRequest2(0);
                break;
            case 4:
                result = new PoTokenRequestBuilder();
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u180c\u0001", new Object[]{"b", "c", PoTokenTypeVerifier.VERIFIER, "d", BindingTypeVerifier.VERIFIER});
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }

    public PoTokenRequest2(int i) {}
}
