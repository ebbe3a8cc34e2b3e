package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class MetaProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final MetaProto DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;

    private int c;
    private Command d;

    private byte memoizedIsInitialized = 2;

    private MetaProto() {
    }

    static {

        DEFAULT_INSTANCE = new MetaProto();

        GeneratedMessageLite.registerDefaultInstance(MetaProto.class, DEFAULT_INSTANCE);

        extension = GeneratedMessageLite.newSingularGeneratedExtension( Command.defaultInstance , DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 100946440, FieldType.MESSAGE, MetaProto.class);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {

        switch (method.ordinal()) {

            case 0:
                return this.memoizedIsInitialized;

            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;

            case 2:

                Object[] objects = new Object[]{"c", "d"};
                String info = "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3:
                return new MetaProto();

            case 4:
                return new MetaProtoBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
