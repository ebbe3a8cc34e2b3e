package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ProtoExtensionRoot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ProtoExtensionRoot() {
    }

    public static final ProtoExtensionRoot DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte)2;
    private ProtoStringCounter f;
    public Command c;
    private Command e;
    private int d;
    public static final GeneratedExtension messageExtension;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
                result = null;
                break;
            case 2:
                // Field names, matched reflectively against the fields above.
                Object[] objects = new Object[]{
                        "d",
                        "e",
                        "c",
                        "f",
                };
                String info = "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0003\u0001\u1409"
                                + "\u0000\u0002\u1409\u0001\u0004\u1409\u0003";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                result = new ProtoExtensionRoot();
                break;
            case 4:
                result = new ProtoExtensionRootBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new ProtoExtensionRoot();
        GeneratedMessageLite.registerDefaultInstance(ProtoExtensionRoot.class, DEFAULT_INSTANCE);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                Command.defaultInstance,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                410400906,
                WireFormat.FieldType.MESSAGE,
                ProtoExtensionRoot.class);
    }
}
