package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ListProto DEFAULT_INSTANCE;

    private MapFieldLite c;

    private byte memoizedIsInitialized;
    public Internal.ProtobufList b;

    private ListProto() {

        this.c = MapFieldLite.emptyMapField();
        this.b = emptyProtobufList();

        memoizedIsInitialized = 2;
    }

    static {
        DEFAULT_INSTANCE = new ListProto();
        GeneratedMessageLite.registerDefaultInstance(ListProto.class, DEFAULT_INSTANCE);
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {

        switch (method.ordinal()) {

            case 0:
                return this.memoizedIsInitialized;

            case 1:
                this.memoizedIsInitialized = (byte) (arg1 != null ? 1 : 0);
                return null;

            case 2:

                MapEntryLite entry = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, ItemProto.DEFAULT_INSTANCE);
                Object[] objects = new Object[]{"c", entry, "b", ListItemProto.class};
                String info = "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0002\u0001\u0432\u0002\u041b";

                return this.newMessageInfo(DEFAULT_INSTANCE, info, objects);

            case 3:
                return new ListProto();

            case 4:
                return new SettingsProtoBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
