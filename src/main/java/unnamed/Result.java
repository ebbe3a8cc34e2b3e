package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Result extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized = 2;

    private Result() {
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
                        Handler2.class
                };
                String info =
                        "\u0001\u0001\u0001\u0000\uf171\u3996\uf171\u3996\u0001\u0000\u0000\u0001\uf171"
                                + "\u3996\u043c\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new Result();
            case 4:
                return new ResultBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final Result DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Result();
        GeneratedMessageLite.registerDefaultInstance(Result.class, DEFAULT_INSTANCE);
    }
}
