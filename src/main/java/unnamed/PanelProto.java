package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class PanelProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelProto DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;

    public int c;
    private StyleProto e;
    private Command f;
    private Command g;
    public FlagsProto d;

    private byte memoizedIsInitialized = 2;

    private PanelProto() {
    }

    static {

        DEFAULT_INSTANCE = new PanelProto();

        GeneratedMessageLite.registerDefaultInstance(PanelProto.class, DEFAULT_INSTANCE);

        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 126857142, FieldType.MESSAGE, PanelProto.class);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {

        switch (method.ordinal()) {

            case 0:
                return this.memoizedIsInitialized;

            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;

            case 2:

                Object[] objects = new Object[]{"c", "d", "e", "f", "g"};
                String info = "\u0004\u0004\u0000\u0001\u0001\t\u0004\u0000\u0000\u0003\u0001\u1009\u0000\u0004\u1409\u0001\b\u1409\u0002\t\u1409\u0003";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3:
                return new PanelProto();

            case 4:
                return new PanelProtoBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
