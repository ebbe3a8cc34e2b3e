package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Frame2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Frame2 DEFAULT_INSTANCE;
    public Object c;
    private byte memoizedIsInitialized;
    public int b;

    static {
        DEFAULT_INSTANCE = new Frame2();
        GeneratedMessageLite.registerDefaultInstance(Frame2.class, Frame2.DEFAULT_INSTANCE);
    }

    private Frame2() {
        this.b = 0;
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new Frame2();
            }
            case 4: {
                return new FrameBuilder2();
            }
            case 2: {
                final Object[] array = {"c", "b", Request5.class, FrameMetadata.class};
                final String s = "\u0001\u0002\u0001\0\ufbf6\u38a8\ueb05\u563b\u0002\0\0\u0002\ufbf6\u38a8\u043c\0\ueb05\u563b\u043c\0";
                return GeneratedMessageLite.newMessageInfo(Frame2.DEFAULT_INSTANCE, s, array);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte state;
                if (arg0 == null) {
                    state = 0;
                }
                else {
                    final byte initialized = 1;
                    state = initialized;
                }
                this.memoizedIsInitialized = state;
                return null;
            }
            case 5: {
                return Frame2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
