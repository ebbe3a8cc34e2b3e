package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class NamedIndexMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final NamedIndexMessage defaultInstance;
    public int b;
    public String c;

    private NamedIndexMessage() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(NamedIndexMessage.defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[] { "b", "c" });
        }
        if (method.ordinal() == 3) {
            return new NamedIndexMessage();
        }
        if (method.ordinal() == 4) {
            return new NamedIndexMessageBuilder();
        }
        if (method.ordinal() == 5) {
            return NamedIndexMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(NamedIndexMessage.class, defaultInstance = new NamedIndexMessage());
    }
}
