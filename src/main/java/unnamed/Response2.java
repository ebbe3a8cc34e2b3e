package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Response2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    private Response2() {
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
                        FirstType.class,
                        Option2.class,
                        Footer.class,
                        ThirdType.class,
                        FourthType.class
                };
                String info =
                        "\u0001\u0005\u0001\u0000\ufefc\u2a3b\ufbe5\u9d2a\u0005\u0000\u0000\u0005\ufefc\u2a3b"
                                + "\u043c\u0000\ue1ce\u3a42\u043c\u0000\uf5b1\u73a8\u043c\u0000\ue504\u89b4\u043c\u0000"
                                + "\ufbe5\u9d2a\u043c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Response2();
            case 4:
                return new ResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Response2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Response2();
        GeneratedMessageLite.registerDefaultInstance(Response2.class, DEFAULT_INSTANCE);
    }
}
