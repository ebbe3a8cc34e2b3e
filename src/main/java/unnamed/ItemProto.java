package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ItemProto DEFAULT_INSTANCE;

    private int b;
    private Command c;

    private byte memoizedIsInitialized = 2;

    private ItemProto() {
        super();
        ByteString defaultBytes = ByteString.EMPTY;
    }

    static {

        DEFAULT_INSTANCE = new ItemProto();

        GeneratedMessageLite.registerDefaultInstance(ItemProto.class, DEFAULT_INSTANCE);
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
                String info = "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001";

                return this.newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3:
                return new ItemProto();

            case 4:
                return new ItemProtoBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
