package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class Label3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Label3 DEFAULT_INSTANCE;

    private Label3() {
    }

    static {
        Label3 label3 = new Label3(0);
        DEFAULT_INSTANCE = label3;
        GeneratedMessageLite.registerDefaultInstance(Label3.class, label3);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, label3, label3, null, 335101700, FieldType.MESSAGE, Label3.class);
    }

    public static final GeneratedExtension extension;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new Label3(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal == 6) {
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new LabelBuilder3();
    }

    public Label3(int unused) {
    }
}
