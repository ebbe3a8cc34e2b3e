package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagsList DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info below.
    public boolean c;
    public ProtobufList b;
    private int d;

    private FlagsList() {
        b = emptyProtobufList();
    }

    static {
        FlagsList item = new FlagsList();
        DEFAULT_INSTANCE = item;
        GeneratedMessageLite.registerDefaultInstance(FlagsList.class, item);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke mti, Object arg1, Object arg2) {
        switch (mti.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0003\u0002\0\u0001\0\u0001\u001a\u0003\u1007\u0001", new Object[]{"d", "b", "c"});

            case 3:
                return new FlagsList();

            case 4:
                return new FlagsListBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
