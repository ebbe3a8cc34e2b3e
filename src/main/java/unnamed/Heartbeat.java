package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Heartbeat extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Heartbeat DEFAULT_INSTANCE;

    static {
        Heartbeat heartbeat = new Heartbeat(0);
        DEFAULT_INSTANCE = heartbeat;
        GeneratedMessageLite.registerDefaultInstance(Heartbeat.class, heartbeat);
    }

    private Heartbeat() {
    }

    public Heartbeat(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new Heartbeat(0);
        }
        if (ordinal == 4) {
            return new HeartbeatBuilder();
        }
        if (ordinal != 5) {
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return DEFAULT_INSTANCE;
    }
}
