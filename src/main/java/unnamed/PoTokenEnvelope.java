package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PoTokenEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PoTokenEnvelope DEFAULT_INSTANCE;

    // Oneof payload and its case; both are looked up by name through the message info below.
    public Object c;
    public int b = 0;

    static {
        PoTokenEnvelope poTokenEnvelope = new PoTokenEnvelope();
        DEFAULT_INSTANCE = poTokenEnvelope;
        GeneratedMessageLite.registerDefaultInstance(PoTokenEnvelope.class, poTokenEnvelope);
    }

    private PoTokenEnvelope() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                result = (byte) 1;
                break;
            case 3:
                result = new PoTokenEnvelope();
                break;
            case 4:
                result = new PoTokenEnvelopeBuilder();
                break;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\0\u0001\u0007\u0003\0\0\0\u0001<\0\u0002<\0\u0007<\0",
                        new Object[]{"c", "b", EmptyPayloadOne.class, EmptyPayloadTwo.class, PoTokenRequest2.class});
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
}
