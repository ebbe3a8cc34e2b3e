package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ToggleMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    private int d;
    public boolean c;
    public static final ToggleMessage defaultInstance;
    public static final GeneratedExtension extension;

    private ToggleMessage() {
    }

    public ToggleMessage(int i) {
    }

    static {
        var created = new ToggleMessage(0);
        defaultInstance = created;
        GeneratedMessageLite.registerDefaultInstance(ToggleMessage.class, defaultInstance);
        var containing = RendererMessage.defaultInstance;
        var messageClass = ToggleMessage.class;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(containing, defaultInstance, defaultInstance, null, 305711371, FieldType.MESSAGE, messageClass);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int i = method.ordinal();
        switch (i) {
            case 0:
                return (byte) 1;
            case 2: {
                var info = new Object[]{"d", "c"};
                var s = "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000";
                return newMessageInfo(defaultInstance, s, info);
            }
            case 3:
                return new ToggleMessage(0);
            case 4:
                return new ToggleMessageBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }
}
