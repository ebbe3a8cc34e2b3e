package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class UnplayableInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final UnplayableInfo DEFAULT_INSTANCE;

    static {
        UnplayableInfo unplayableInfo = new UnplayableInfo(0);
        DEFAULT_INSTANCE = unplayableInfo;
        GeneratedMessageLite.registerDefaultInstance(UnplayableInfo.class, unplayableInfo);
    }

    private UnplayableInfo() {
    }

    public UnplayableInfo(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        if (ordinal == 3) {
            return new UnplayableInfo(0);
        }
        if (ordinal == 4) {
            return new UnplayableInfoBuilder();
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
