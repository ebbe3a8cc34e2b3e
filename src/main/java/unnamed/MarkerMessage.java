package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class MarkerMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MarkerMessage DEFAULT_INSTANCE;
    public int b;
    private int c;

    static {
        MarkerMessage markerMessage = new MarkerMessage(0);
        DEFAULT_INSTANCE = markerMessage;
        GeneratedMessageLite.registerDefaultInstance(MarkerMessage.class, markerMessage);
    }

    private MarkerMessage() {
    }

    public MarkerMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] fields = {"c", "b", MarkerModeVerifier.INSTANCE};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u180c\u0002", fields);
        } else if (ordinal == 3) {
            return new MarkerMessage(0);
        } else {
            if (ordinal == 4) {
                return new MarkerBuilder2();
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
