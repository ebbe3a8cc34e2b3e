package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Metric4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Metric4 DEFAULT_INSTANCE;

    public float b;
    private int c;

    private Metric4() {
    }

    public Metric4(int i) {
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "c",
                                "b",
                        };
                String info =
                        "\u0004\u0001\0\u0001\u0003\u0003\u0001\0\0\0\u0003\u1001\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new Metric4(0);
            case 4:
                return new AnimationConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        Metric4 defaultInstance = new Metric4(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Metric4.class, DEFAULT_INSTANCE);
    }
}
