package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Attachment2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Attachment2 DEFAULT_INSTANCE;
    public ExtraCounters c;
    private TextContent d;
    private byte memoizedIsInitialized;
    public int b;

    static {
        DEFAULT_INSTANCE = new Attachment2();
        GeneratedMessageLite.registerDefaultInstance(Attachment2.class, Attachment2.DEFAULT_INSTANCE);
    }

    private Attachment2() {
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
                return new Attachment2();
            }
            case 4: {
                return new AttachmentBuilder2();
            }
            case 2: {
                final Object[] array = {"b", "d", "c"};
                final String s = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001";
                return GeneratedMessageLite.newMessageInfo(Attachment2.DEFAULT_INSTANCE, s, array);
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
                return Attachment2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
