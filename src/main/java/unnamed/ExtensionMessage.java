package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final GeneratedExtension sessionExtension;
    public static final ExtensionMessage defaultInstance;
    public int c;
    public long d;

    private ExtensionMessage() {}

    public ExtensionMessage(final int i) {}

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(ExtensionMessage.defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1003\u0000", new Object[] { "c", "d" });
        }
        if (method.ordinal() == 3) {
            return new ExtensionMessage(0);
        }
        if (method.ordinal() == 4) {
            return new ExtensionMessageBuilder();
        }
        if (method.ordinal() == 5) {
            return ExtensionMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(ExtensionMessage.class, defaultInstance = new ExtensionMessage(0));
        sessionExtension = GeneratedMessageLite.newSingularGeneratedExtension(FlagsMessage2.defaultInstance, ExtensionMessage.defaultInstance, ExtensionMessage.defaultInstance, null, 409515602, FieldType.MESSAGE, ExtensionMessage.class);
    }
}
