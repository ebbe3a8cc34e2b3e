package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ThrottleSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThrottleSettings DEFAULT_INSTANCE;
    private int c;
    public float b;

    static {
        ThrottleSettings throttleSettings = new ThrottleSettings();
        DEFAULT_INSTANCE = throttleSettings;
        GeneratedMessageLite.registerDefaultInstance(ThrottleSettings.class, throttleSettings);
    }

    private ThrottleSettings() {
        this.b = 172800.0f;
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u1001\u0002", fields);
        } else if (ordinal == 3) {
            return new ThrottleSettings();
        } else {
            if (ordinal == 4) {
                return new ThrottleSettingsMessageBuilder();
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
