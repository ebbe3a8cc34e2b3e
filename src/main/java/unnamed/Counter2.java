package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Counter2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Counter2 DEFAULT_INSTANCE;

    private Counter2() {
    }

    static {
        Counter2 counter2 = new Counter2(0);
        DEFAULT_INSTANCE = counter2;
        GeneratedMessageLite.registerDefaultInstance(Counter2.class, counter2);
    }

    public int b;
    public boolean c;
    private int d;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001", new Object[]{"d", "b", "c"});
        } else if (ordinal != 3) {
            return ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE : new CounterBuilder();
        } else {
            return new Counter2(0);
        }
    }

    public Counter2(int unused) {
    }
}
