package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class IndexPairExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private IndexPairExtensionMessage() {
    }

    public IndexPairExtensionMessage(int unused) {
    }

    public static final IndexPairExtensionMessage DEFAULT_INSTANCE;
    public IndexPairMessage d;
    public int c;
    public static final GeneratedExtension messageExtension;

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch (method.ordinal()) {
            case 0:
            case 1:
                result = null;
                break;
            case 2:
                // Field names, matched reflectively against the fields above.
                Object[] objects = new Object[]{
                        "c",
                        "d",
                };
                String info = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                result = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                result = new IndexPairExtensionMessage(0);
                break;
            case 4:
                result = new ProtoExtensionHolderBuilder();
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
        DEFAULT_INSTANCE = new IndexPairExtensionMessage(0);
        GeneratedMessageLite.registerDefaultInstance(IndexPairExtensionMessage.class, DEFAULT_INSTANCE);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                ProtoCommandExtension.DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                DEFAULT_INSTANCE,
                null,
                9,
                WireFormat.FieldType.MESSAGE,
                IndexPairExtensionMessage.class);
    }
}
