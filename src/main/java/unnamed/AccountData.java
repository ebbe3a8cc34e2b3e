package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class AccountData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountData DEFAULT_INSTANCE = new AccountData();
    public int b;
    public MapFieldLite d = MapFieldLite.emptyMapField();
    private byte memoizedIsInitialized = 2;
    public int c = 1;

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountData.class, DEFAULT_INSTANCE);
    }

    private AccountData() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object unusedArg) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\u0001\0\u0001\u0001\u1004\0\u0002\u0432",
                        new Object[]{"b", "c", "d", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.MESSAGE, AccountEntry.DEFAULT_INSTANCE)});
            case 3:
                return new AccountData();
            case 4:
                return new AccountDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Class clazz = AccountData.class;
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
