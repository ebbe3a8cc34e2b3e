package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class WrappedItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final WrappedItemMessage defaultInstance;
    public MapFieldLite b;

    private WrappedItemMessage() {
        this.b = MapFieldLite.emptyMapField();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(WrappedItemMessage.defaultInstance, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", new Object[] { "b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, DefaultMessageInstance.DEFAULT_INSTANCE) });
        }
        if (method.ordinal() == 3) {
            return new WrappedItemMessage();
        }
        if (method.ordinal() == 4) {
            return new KeyValueMessageBuilder();
        }
        if (method.ordinal() == 5) {
            return WrappedItemMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(WrappedItemMessage.class, defaultInstance = new WrappedItemMessage());
    }
}
