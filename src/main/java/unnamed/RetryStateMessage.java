package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class RetryStateMessage
extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RetryStateMessage DEFAULT_INSTANCE;
    public boolean b;
    private int c;

    static {
        DEFAULT_INSTANCE = new RetryStateMessage(0);
        GeneratedMessageLite.registerDefaultInstance(RetryStateMessage.class, DEFAULT_INSTANCE);
    }

    private RetryStateMessage() {}

    public RetryStateMessage(int i) {}

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return RetryStateMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RetryStateBuilder();
            }
            case 3: {
                return new RetryStateMessage(0);
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(RetryStateMessage.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[] { "c", "b" });
            }
        }
    }
}
