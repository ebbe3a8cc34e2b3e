package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StyleProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final StyleProto DEFAULT_INSTANCE;

    private int b;
    private ShapeProto c;
    private ConfirmDialog d;

    private byte memoizedIsInitialized = 2;

    private StyleProto() {
    }

    static {
        DEFAULT_INSTANCE = new StyleProto();
        GeneratedMessageLite.registerDefaultInstance(StyleProto.class, DEFAULT_INSTANCE);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {

        switch (method.ordinal()) {

            case 0:
                return this.memoizedIsInitialized;

            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;

            case 2:

                Object[] objects = new Object[]{"b", "c", "d"};
                String info = "\u0004\u0002\u0000\u0001\uf321\u1e90\uefcf\u2e35\u0002\u0000\u0000\u0002\uf321\u1e90\u1409\u0000\uefcf\u2e35\u1409\u0001";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3:
                return new StyleProto();

            case 4:
                return new StyleProtoBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
