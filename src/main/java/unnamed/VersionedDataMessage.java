package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class VersionedDataMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final VersionedDataMessage defaultInstance;
    public int b;
    public ByteString c;
    public String d;

    private VersionedDataMessage() {
        this.c = ByteString.EMPTY;
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(VersionedDataMessage.defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1008\u0001", new Object[] { "b", "c", "d" });
        }
        if (method.ordinal() == 3) {
            return new VersionedDataMessage();
        }
        if (method.ordinal() == 4) {
            return new VersionedDataMessageBuilder();
        }
        if (method.ordinal() == 5) {
            return VersionedDataMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(VersionedDataMessage.class, defaultInstance = new VersionedDataMessage());
    }
}
