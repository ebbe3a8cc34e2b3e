package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PrefetchHint extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final PrefetchHint DEFAULT_INSTANCE;

    public int b;
    public int c;

    private PrefetchHint() {}

    public PrefetchHint(int i) {}

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "b",
                                "c",
                                PriorityVerifier.instance,
                        };
                String info =
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new PrefetchHint(0);
            case 4:
                return new PrefetchHintBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        PrefetchHint defaultInstance = new PrefetchHint(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PrefetchHint.class, DEFAULT_INSTANCE);
    }
}
