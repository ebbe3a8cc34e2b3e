package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class Renderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized = 2;

    private Renderer() {
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {
                        "c",
                        "b",
                        Result.class,
                        Command.class
                };
                String info =
                        "\u0001\u0002\u0001\u0000\u0003\u0004\u0002\u0000\u0000\u0002\u0003\u043c\u0000"
                                + "\u0004\u043c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Renderer();
            case 4:
                return new RendererBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Renderer DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Renderer();
        GeneratedMessageLite.registerDefaultInstance(Renderer.class, DEFAULT_INSTANCE);
    }
}
