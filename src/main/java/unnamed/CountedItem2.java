package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CountedItem2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountedItem2 DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public long d;

    static {
        CountedItem2 countedItem2 = new CountedItem2();
        DEFAULT_INSTANCE = countedItem2;
        GeneratedMessageLite.registerDefaultInstance(CountedItem2.class, countedItem2);
    }

    private CountedItem2() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new CountedItem2Builder() : new CountedItem2();
        } else {
            // Field names are resolved reflectively by the message schema
            Object[] fields = {"b", "c", "d"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1002\u0001", fields);
        }
        return result;
    }
}
