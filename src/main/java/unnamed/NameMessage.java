package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class NameMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int c;
    private int e;
    public String d = "";

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 3: { // new mutable instance
                return new NameMessage();
            }
            case 4: { // new builder
                return new NameMessageBuilder();
            }
            case 2: { // message info
                var objects = new Object[] {"e", "c", ThreeValueVerifier.INSTANCE, "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1008\u0001", objects);
            }
            case 5: { // default instance
                return DEFAULT_INSTANCE;
            }
            case 6: { // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    private NameMessage() {
    }

    public static final NameMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension nameExtension;
    static {
        DEFAULT_INSTANCE = new NameMessage();
        GeneratedMessageLite.registerDefaultInstance(NameMessage.class, DEFAULT_INSTANCE);
        nameExtension = GeneratedMessageLite.newSingularGeneratedExtension(StatusMessage3.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null,
                258822359, FieldType.MESSAGE, NameMessage.class);
    }
}
