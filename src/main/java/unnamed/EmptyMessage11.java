package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyMessage11 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage11 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EmptyMessage11(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage11.class, EmptyMessage11.DEFAULT_INSTANCE);
    }

    private EmptyMessage11() {}

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
            case 3: {
                return new EmptyMessage11(0);
            }
            case 4: {
                return new EmptyMessageBuilder7();
            }
            case 2: {
                final String s = "\u0001\0";
                return GeneratedMessageLite.newMessageInfo(EmptyMessage11.DEFAULT_INSTANCE, s, null);
            }
            case 5: {
                return EmptyMessage11.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }

    public EmptyMessage11(int i) {}
}
