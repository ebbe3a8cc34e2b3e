package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Tick extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Tick DEFAULT_INSTANCE;

    static {
        Tick tick = new Tick(0);
        DEFAULT_INSTANCE = tick;
        GeneratedMessageLite.registerDefaultInstance(Tick.class, tick);
    }

    private Tick() {
    }

    public Tick(int i) {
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
            return new Tick(0);
        }
        if (ordinal == 4) {
            return new TickBuilder();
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
