package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CounterValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CounterValue DEFAULT_INSTANCE;
    public int b;
    public int c;

    static {
        CounterValue counterValue = new CounterValue(0);
        DEFAULT_INSTANCE = counterValue;
        GeneratedMessageLite.registerDefaultInstance(CounterValue.class, counterValue);
    }

    private CounterValue() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
            {
                Object[] objects = {"b", "c", PageSystemErrorVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
            }
            case 3:
                return new CounterValue(0);
            case 4:
                return new ScheduleSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public CounterValue(int i) {
    }
}
