package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Offset extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Offset defaultInstance;

    // Field names are looked up reflectively through the message info below.
    public int b;
    private int c;

    static {
        defaultInstance = new Offset(0);
        GeneratedMessageLite.registerDefaultInstance(Offset.class, defaultInstance);
    }

    private Offset() {
    }

    public Offset(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"c", "b", OffsetVerifier.instance};
                return newMessageInfo(defaultInstance,
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", objects);
            }
            case 3:
                return new Offset(0);
            case 4:
                return new OffsetBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
