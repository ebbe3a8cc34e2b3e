package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TimestampMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int d;
    public long c;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: { // new mutable instance
                return new TimestampMessage2(0);
            }
            case 4: { // new builder
                return new TimestampMessageBuilder2();
            }
            case 2: { // message info
                var objects = new Object[] {"d", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", objects);
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private TimestampMessage2() {
    }

    public TimestampMessage2(int i) {
    }

    public static final TimestampMessage2 DEFAULT_INSTANCE;
    public static final GeneratedExtension timestampExtension;
    static {
        DEFAULT_INSTANCE = new TimestampMessage2(0);
        GeneratedMessageLite.registerDefaultInstance(TimestampMessage2.class, DEFAULT_INSTANCE);
        timestampExtension = GeneratedMessageLite.newSingularGeneratedExtension(StatusMessage3.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null,
                251331939, FieldType.MESSAGE, TimestampMessage2.class);
    }
}
