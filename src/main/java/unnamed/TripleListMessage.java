package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TripleListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final TripleListMessage defaultInstance;
    public MapFieldLite b;
    public MapFieldLite c;
    public MapFieldLite d;

    private TripleListMessage() {
        this.b = MapFieldLite.emptyMapField();
        this.c = MapFieldLite.emptyMapField();
        this.d = MapFieldLite.emptyMapField();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(TripleListMessage.defaultInstance, "\u0004\u0003\u0000\u0000\u0001\u0003\u0003\u0003\u0000\u0000\u00012\u00022\u00032", new Object[] { "b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.MESSAGE, KeyValueMessage.defaultInstance), "c", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.MESSAGE, KeyValueMessage.defaultInstance), "d", MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, KeyValueMessage.defaultInstance) });
        }
        if (method.ordinal() == 3) {
            return new TripleListMessage();
        }
        if (method.ordinal() == 4) {
            return new ViewHolderThing();
        }
        if (method.ordinal() == 5) {
            return TripleListMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(TripleListMessage.class, defaultInstance = new TripleListMessage());
    }
}
