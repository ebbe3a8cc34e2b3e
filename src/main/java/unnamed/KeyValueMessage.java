package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class KeyValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final KeyValueMessage defaultInstance;
    public Object c;
    public int b;

    private KeyValueMessage() {
        this.b = 0;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(KeyValueMessage.defaultInstance, "\u0004\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001;\u0000\u0002:\u0000\u00037\u0000", new Object[] { "c", "b" });
        }
        if (method.ordinal() == 3) {
            return new KeyValueMessage();
        }
        if (method.ordinal() == 4) {
            return new KeyValueMessageProtoBuilder();
        }
        if (method.ordinal() == 5) {
            return KeyValueMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(KeyValueMessage.class, defaultInstance = new KeyValueMessage());
    }
}
