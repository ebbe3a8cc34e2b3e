package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ToggleStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleStateMessage DEFAULT_INSTANCE;
    public boolean b;
    private int c;

    static {
        ToggleStateMessage toggleStateMessage = new ToggleStateMessage();
        DEFAULT_INSTANCE = toggleStateMessage;
        GeneratedMessageLite.registerDefaultInstance(ToggleStateMessage.class, toggleStateMessage);
    }

    private ToggleStateMessage() {
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] fields = {"c", "b"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001BB\u0001\u0000\u0000\u0000B\u1007\u001d", fields);
        } else if (ordinal == 3) {
            return new ToggleStateMessage();
        } else {
            if (ordinal == 4) {
                return new ToggleStateBuilder2();
            }
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            } else {
                result = DEFAULT_INSTANCE;
            }
            return result;
        }
    }
}
