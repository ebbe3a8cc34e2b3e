package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class AccountSchema extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AccountSchema DEFAULT_INSTANCE = new AccountSchema();
    public MapFieldLite b = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(AccountSchema.class, DEFAULT_INSTANCE);
    }

    private AccountSchema() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg, Object unusedArg) {
        Object defaultInstance = null;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\u0001\0\0\u00012",
                        new Object[]{"b", MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.BOOL, Boolean.FALSE)});
            case 3:
                return new AccountSchema();
            case 4:
                return new AccountSchemaBuilder();
            case 5:
                defaultInstance = DEFAULT_INSTANCE;
                break;
            case 6:
                Class clazz = AccountSchema.class;
                defaultInstance = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return defaultInstance;
    }
}
