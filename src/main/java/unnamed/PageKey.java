package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageKey extends GeneratedMessageLite
        implements
                MessageLiteOrBuilder {
    public static final PageKey DEFAULT_INSTANCE;

    public int b;
    public String c;
    public String d;

    private PageKey() {
        c = "";
        d = "";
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
                                "b",
                                "c",
                                "d",
                        };
                String info =
                        "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new PageKey();
            case 4:
                return new PageKeyBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        PageKey defaultInstance = new PageKey();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PageKey.class, DEFAULT_INSTANCE);
    }
}
