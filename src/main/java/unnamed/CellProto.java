package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CellProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final CellProto DEFAULT_INSTANCE;

    private int b;
    private TextContent c;
    private ConfigProto d;

    private byte memoizedIsInitialized = 2;

    private CellProto() {
    }

    static {
        DEFAULT_INSTANCE = new CellProto();
        GeneratedMessageLite.registerDefaultInstance(CellProto.class, DEFAULT_INSTANCE);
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
                String info = "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0002\u0002\u1409\u0001\u0003\u1409\u0002";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3:
                return new CellProto();

            case 4:
                return new CellProtoBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
