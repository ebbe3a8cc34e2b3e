package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.WireFormat.FieldType;

public final class LabeledCommandExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledCommandExtension DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    // Field names are resolved by name through the message info below.
    public int d;
    private int e;
    public String c;

    private LabeledCommandExtension() {
        c = "";
    }

    static {
        LabeledCommandExtension item = new LabeledCommandExtension();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(LabeledCommandExtension.class, item);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, item, item, null, 99968691, FieldType.MESSAGE, LabeledCommandExtension.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1004\u0001", new Object[]{"e", "c", "d"});
            case 3:
                return new LabeledCommandExtension();
            case 4:
                return new LabeledCommandExtensionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
