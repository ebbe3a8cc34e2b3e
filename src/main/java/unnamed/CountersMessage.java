package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class CountersMessage extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CountersMessage defaultInstance;
    public int b;
    public long c;
    private int d;
    private MapFieldLite e;

    private CountersMessage() {
        this.e = MapFieldLite.emptyMapField();
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        if (method.ordinal() == 2) {
            return newMessageInfo(CountersMessage.defaultInstance, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0001\u0000\u0000\u0001\u100b\u0000\u0002\u1003\u0001\u00042", new Object[] { "d", "b", "c", "e", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.INT32, 0) });
        }
        if (method.ordinal() == 3) {
            return new CountersMessage();
        }
        if (method.ordinal() == 4) {
            return new CountersMessageBuilder();
        }
        if (method.ordinal() == 5) {
            return CountersMessage.defaultInstance;
        }
        if (method.ordinal() == 6) {
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    static {
        registerDefaultInstance(CountersMessage.class, defaultInstance = new CountersMessage());
    }
}
