package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ViewProto DEFAULT_INSTANCE;

    private int b;
    private ElementProto c;
    private ConfigProto d;
    private ElementProto e;
    private ElementProto f;
    private ElementProto g;

    private byte memoizedIsInitialized = 2;

    private ViewProto() {
    }

    static {
        DEFAULT_INSTANCE = new ViewProto();
        GeneratedMessageLite.registerDefaultInstance(ViewProto.class, DEFAULT_INSTANCE);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {

        switch (method.ordinal()) {

            case 0:
                return this.memoizedIsInitialized;

            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;

            case 2:

                Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g"};
                String info = "\u0004\u0005\u0000\u0001\u0003\u000B\u0005\u0000\u0000\u0005\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0005\b\u1409\u0007\u000B\u1409\n";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3:
                return new ViewProto();

            case 4:
                return new ViewProtoBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
