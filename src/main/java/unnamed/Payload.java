package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Payload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Payload DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;
    public int b;
    public Object c;

    static {
        DEFAULT_INSTANCE = new Payload();
        GeneratedMessageLite.registerDefaultInstance(Payload.class, Payload.DEFAULT_INSTANCE);
    }

    private Payload() {
        this.b = 0;
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object o, final Object o2) {
        byte b = 1;
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                return newMessageInfo(Payload.DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\uf0a6\u2cb2\uf492\u4933\u0002\0\0\u0002\uf0a6\u2cb2\u043c\0\uf492\u4933\u043c\0", new Object[] { "c", "b", ContentFabRenderer.class, Command.class });
            }
            case 3: {
                return new Payload();
            }
            case 4: {
                return new PayloadBuilder();
            }
            case 5: {
                return Payload.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
