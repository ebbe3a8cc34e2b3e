package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

public final class ExtendedMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final GeneratedExtension extension;
    public static final ExtendedMessage2 defaultInstance;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    private int j;
    public String i;

    private ExtendedMessage2() {
        this.i = "";
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(ExtendedMessage2.defaultInstance, "\u0004\u0007\u0000\u0001\u0001\u000b\u0007\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u180c\u0001\u0004\u100b\u0003\u0006\u100b\u0005\u0007\u100b\u0006\n\u1008\b\u000b\u1004\u0007", new Object[] { "j", "c", "d", AudioAttributesVerifier.verifier, "e", "f", "g", "i", "h" });
        }
        if (method.ordinal() == 3) {
            return new ExtendedMessage2();
        }
        if (method.ordinal() == 4) {
            return new ExtendedMessageBuilder2();
        }
        if (method.ordinal() == 5) {
            return ExtendedMessage2.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(ExtendedMessage2.class, defaultInstance = new ExtendedMessage2());
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ExtendedMessageTarget.defaultInstance, ExtendedMessage2.defaultInstance, ExtendedMessage2.defaultInstance, null, 1000, WireFormat.FieldType.MESSAGE, ExtendedMessage2.class);
    }
}
