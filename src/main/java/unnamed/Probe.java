package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Probe extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Probe DEFAULT_INSTANCE;

    static {
        Probe probe = new Probe(0);
        DEFAULT_INSTANCE = probe;
        GeneratedMessageLite.registerDefaultInstance(Probe.class, probe);
    }

    private Probe() {
    }

    public Probe(int i) {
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
            return new Probe(0);
        }
        if (ordinal == 4) {
            return new ProbeBuilder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
}
