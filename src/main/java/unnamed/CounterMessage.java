package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CounterMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final CounterMessage DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1003\0\u0002\u1003\u0001", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new CounterMessage(0);
            }
            case 4: {
                return new CounterMessageBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    private CounterMessage() {
    }

    public CounterMessage(int i) {
    }

    static {
        DEFAULT_INSTANCE = new CounterMessage(0);
        GeneratedMessageLite.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }
}
