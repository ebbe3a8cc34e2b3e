package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedItemList DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public int b;
    public ProtobufList c;
    public String d;
    public String e;

    private NamedItemList() {
        c = emptyProtobufList();
        d = "";
        e = "";
    }

    static {
        NamedItemList item = new NamedItemList();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(NamedItemList.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001a\u0002\u1008\0\u0003\u1008\u0001", new Object[]{"b", "c", "d", "e"});

            case 3:
                return new NamedItemList();

            case 4:
                return new NamedItemListBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
