package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ExtraProto DEFAULT_INSTANCE;

    private int b;
    private ExtraInfoProto c;

    private byte memoizedIsInitialized = 2;

    private ExtraProto() {
    }

    static {
        DEFAULT_INSTANCE = new ExtraProto();
        GeneratedMessageLite.registerDefaultInstance(ExtraProto.class, DEFAULT_INSTANCE);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {

        switch (method.ordinal()) {

            case 0:
                return this.memoizedIsInitialized;

            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;

            case 2:

                Object[] objects = new Object[]{"b", "c"};
                String info = "\u0001\u0001\u0000\u0001\uE4BF\u3C7E\uE4BF\u3C7E\u0001\u0000\u0000\u0001\uE4BF\u3C7E\u1409\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3:
                return new ExtraProto();

            case 4:
                return new ExtraProtoBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
